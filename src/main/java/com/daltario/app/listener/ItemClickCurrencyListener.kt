/*
 * Single-method callback that hands a clicked CurrencyBean to its implementer.
 */
package com.daltario.app.listener

import com.daltario.app.mvp.model.CurrencyBean

interface ItemClickCurrencyListener {
    fun itemClickListener(content: CurrencyBean)
}
