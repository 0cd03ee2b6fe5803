/*
 * Declares the wallet tab's three requests: rate list, wallet detail and currency. Each result
 * arrives through its own View callback with its own bean type.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.WalletBean

interface WalletFragmentContract {

    interface View : BaseContract.BaseView {
        /**
         * 账户
         */
        fun showWallet(cnyDataBean: WalletBean)

        /**
         * 兑换率
         */
        fun showRateList(rateListBean: RateListBean)

        /**
         * 境外数字人民币兑兑美元比例
         */
        fun showCurrency(currencyBean: CurrencyBean)

    }

    /**
     * getRateList takes a rate String, and getWalletDetail takes an isShowLoading flag and a unit
     * String.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 兑换率
         */
        fun getRateList(rate: String)

        /**
         * 账户
         */
        fun getWalletDetail(isShowLoading: Boolean, unit: String)

        /**
         * 境外数字人民币兑兑美元比例
         */
        fun getCurrency()
    }
}
