/*
 * Callback that delivers three id and name pairs from one location selection.
 */
package com.daltario.app.listener

interface ItemClickLocationListener {
    //省 市 区
    fun itemClickListener(
        position1: Long,
        name1: String,
        position2: Long,
        name2: String,
        position3: Long,
        name3: String
    )
}
