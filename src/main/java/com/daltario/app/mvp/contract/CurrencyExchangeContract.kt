/*
 * Presenter covers wallet, currency and rate queries plus an exchange that takes a password; the
 * view has one callback for each.
 */
package com.daltario.app.mvp.contract

import android.content.Context
import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.WalletBean

public interface CurrencyExchangeContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getWalletDetail(isShowLoading: Boolean,unit: String)
        fun exchangeCurrency(
            amount: String,
            unit: String,
            rate: String,
            toUnit: String,
            attr: String,
            use: String,
            pwd: String
        )
        /**
         * The only presenter method here that takes an Android Context, alongside a flag String.
         */
        fun getCurrency(context: Context,flag: String)
        fun getRate(unit: String,toUnit: String)
    }
    interface View:BaseContract.BaseView{
        fun showWallet(walletBean: WalletBean)
        fun showCurrency(currencyBean: CurrencyBean)
        fun showExchangeResult()
        /**
         * Receives a single RateListBean.RateList entry, not the whole list.
         */
        fun getRate(rate: RateListBean.RateList)
    }
}
