/*
 * Only mobile is required; nation defaults to "86" and flag to "app".
 */
package com.daltario.app.mvp.request

data class GetCodeRequest(
    val nation: String = "86",
    val mobile: String,
    val flag: String = "app"
)
