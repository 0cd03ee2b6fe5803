/*
 * Declares the user info screen. It loads a CnyDataBean for a unit, user info by account and type,
 * and currency prices, each through a matching View callback.
 */
package com.daltario.app.mvp.contract

import android.content.Context
import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.CnyDataBean
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.request.RegisterInfoModel

interface UserInfoContract {

    interface View : BaseContract.BaseView {

        /**
         * 账户
         */
        fun showWallet(cnyDataBean: CnyDataBean)

        /**
         * 人民币兑美元交易价格
         */
        fun showCurrency(currencyBean: CurrencyBean)

        /**
         * 获取用户信息
         */
        fun getUserInfoResult(result: RegisterInfoModel)

    }

    /**
     * getRateList takes a unit String but answers through showWallet with a CnyDataBean.
     * getCurrency here requires an Android Context.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 获取账户
         */
        fun getRateList(unit: String)

        /**
         * 获取用户信息
         */
        fun getUserInfo(account: String, type: Int)

        /**
         * 人民币兑美元
         */
        fun getCurrency(context: Context)

    }
}
