/*
 * Presenter loads a wallet by unit with a loading flag, fetches currencies with no arguments, and
 * offers the transfer and user lookup also seen in EMarketContract; the view mirrors these, minus
 * getMyUserInfoResult.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.request.RegisterInfoModel

public interface EWalletFragmentContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getWalletDetail(isShowLoading: Boolean,unit:String)
        /**
         * Unlike CurrencyExchangeContract.getCurrency, takes no Context or flag.
         */
        fun getCurrency()
        fun transferMoney(
            mobile: String,
            count: String,
            unit: String,
            desc: String,
            pwd: String
        )
        fun getUserInfo(account:String,type:Int)
    }
    interface View:BaseContract.BaseView{
        fun showWallet(cnyDataBean:WalletBean)
        fun showCurrency(currencyBean:CurrencyBean)
        fun getTransferMoney()
        fun getUserInfoResult(result: RegisterInfoModel)
        fun getErrorOrNullUserInfoResult()
    }
}
