/*
 * Single-method callback that reports a click as two integer positions.
 */
package com.daltario.app.listener

interface ItemClickIntListener {
    fun itemClickListener(position1:Int,position2:Int)
}
