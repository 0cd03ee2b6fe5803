/*
 * Declares the code screen's requests. getUserInfo looks up a RegisterInfoModel by account and an
 * Int type, and getCurrency fetches a CurrencyBean.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.request.RegisterInfoModel

interface TwoDimensionalCodeContract {

    /**
     * showPwdResult delivers a String that no presenter method in this contract requests.
     */
    interface View : BaseContract.BaseView {
        /**
         * 用户临时码
         */
        fun showPwdResult(pwd: String)

        /**
         * 获取用户信息
         */
        fun getUserInfoResult(result: RegisterInfoModel)

        /**
         * 人民币兑美元交易价格
         */
        fun showCurrency(currencyBean: CurrencyBean)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 获取用户信息
         */
        fun getUserInfo(account: String, type: Int)


        /**
         * 人民币兑美元交易价格
         */
        fun getCurrency()
    }
}
