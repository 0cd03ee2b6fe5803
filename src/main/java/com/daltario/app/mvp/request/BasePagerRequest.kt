/*
 * Holds current and size as mutable integers; NoticeRequest embeds it as page.
 */
package com.daltario.app.mvp.request

data class BasePagerRequest(
    var current:Int,
    var size:Int
)
