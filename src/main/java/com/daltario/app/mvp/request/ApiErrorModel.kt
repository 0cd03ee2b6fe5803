/*
 * Pairs an integer status with a message text; both properties are mutable.
 */
package com.daltario.app.mvp.request

data class ApiErrorModel(
    var status: Int,
    var message: String
)
