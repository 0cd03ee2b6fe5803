/*
 * Declares three compile-time URL string constants, each ending with a trailing slash.
 */
package com.daltario.app.network

object ApiConstants {
    const val APP_BASE_URL = "https://api.app-backend.example/"
    const val APP_SHOP_URL = "http://shop.store-front.example/"
    const val FILE_BASE_URL = "http://oa.office-files.example/app/"
}
