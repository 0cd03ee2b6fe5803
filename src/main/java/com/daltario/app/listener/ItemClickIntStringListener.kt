/*
 * Single-method callback that reports a click as a position plus a string.
 */
package com.daltario.app.listener

interface ItemClickIntStringListener {
    fun itemClickListener(position:Int,content: String)
}
