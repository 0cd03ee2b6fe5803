/*
 * Single-method callback that reports a click by its integer position alone.
 */
package com.daltario.app.listener

interface ItemClickListener {
    fun itemClickListener(position:Int)
}
