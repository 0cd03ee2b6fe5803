/*
 * Single-method callback that reports a click as two strings, in a fixed order.
 */
package com.daltario.app.listener

interface ItemClickTwoStringListener {
    fun itemClickListener(content1: String, content2: String)
}
