/*
 * Declares the withdrawal screen. The presenter loads the wallet for a unit, fetches currency
 * prices, submits an Alipay withdrawal and requests a rate between two units. The withdrawal
 * result carries no data.
 */
package com.daltario.app.mvp.contract

import android.content.Context
import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.WalletBean

interface TransferOutContract {

    interface View : BaseContract.BaseView {

        /**
         * 账户
         */
        fun showWallet(cnyDataBean: WalletBean)

        /**
         * 人民币兑美元交易价格
         */
        fun showCurrency(currencyBean: CurrencyBean)

        /**
         * 阿里提现
         */
        fun showAliWithdraw()

    }

    /**
     * Here getCurrency needs an Android Context and a String s. aliWithdraw sends name, account,
     * amount, unit and rate as Strings. getRate has no matching View callback in this contract.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 获取账户
         */
        fun getWalletDetail(isShowLoading: Boolean, unit: String)

        /**
         * 人民币兑美元交易价格
         */
        fun getCurrency(context: Context, s: String)

        /**
         * 阿里提现
         */
        fun aliWithdraw(
            name: String,
            account: String,
            amount: String,
            unit: String,
            rate: String
        )

        /**
         * 利率
         */
        fun getRate(unit: String, toUnit: String)
    }
}
