/*
 * Callback that passes a click's position together with the nested SelectExchangeAccountBean entry
 * it refers to.
 */
package com.daltario.app.listener

import com.daltario.app.mvp.model.SelectExchangeAccountList

interface ItemClickSelectExchangeAccountListener {
    fun itemClickListener(position:Int,selectExchangeAccountList: SelectExchangeAccountList.SelectExchangeAccountBean)
}
