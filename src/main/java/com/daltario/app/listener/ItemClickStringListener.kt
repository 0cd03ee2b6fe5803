/*
 * Single-method callback that reports a click by string content only.
 */
package com.daltario.app.listener

interface ItemClickStringListener {
    fun itemClickListener(content: String)
}
