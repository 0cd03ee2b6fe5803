/*
 * Declares the fund transfer screen's requests. It loads the wallet for a unit, currency prices
 * and transaction account data, submits a transfer, and requests a rate between two units. Each
 * load has a matching show callback, and the transfer result carries no data.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.model.WalletBean

interface TransferFundsContract {

    interface View : BaseContract.BaseView {
        /**
         * 账户
         */
        fun showWallet(walletBean: WalletBean)

        /**
         * 人民币兑美元交易价格
         */
        fun showCurrency(currencyBean: CurrencyBean)

        /**
         * 离岸数字人民币兑美元交易价格
         */
        fun showTransactionAccount(transactionAccountBean: TransactionAccountBean)

        /**
         * 提交结果页
         */
        fun showTransMoneyResult()
    }

    /**
     * transMoney passes amount and rate as Strings together with source unit, target toUnit and
     * pwd. getRate takes unit and toUnit, but no View method in this contract takes a rate result.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 获取账户
         */
        fun getWalletDetail(isShowLoading: Boolean, unit: String)

        /**
         * 人民币兑美元交易价格
         */
        fun getCurrency()

        /**
         * 离岸数字人民币兑美元交易价格
         */
        fun getTransactionAccount()

        /**
         * 交易
         */
        fun transMoney(
            amount: String,
            type: Int,
            unit: String,
            rate: String,
            toUnit: String,
            pwd: String
        )

        /**
         * 利率
         */
        fun getRate(unit: String, toUnit: String)
    }
}
