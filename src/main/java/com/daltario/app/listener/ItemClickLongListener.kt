/*
 * Single-method callback that reports a click by a Long id.
 */
package com.daltario.app.listener

interface ItemClickLongListener {
    fun itemClickListener(id:Long)
}
