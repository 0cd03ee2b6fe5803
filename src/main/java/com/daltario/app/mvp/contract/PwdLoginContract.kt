/*
 * Declares password login. getPwdLoginResult sends nation, mobile, pwd and deviceId and answers
 * through login with a LoginBean. getShopToken answers through shopToken with an
 * ExchangeShopToken.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ExchangeShopToken
import com.daltario.app.mvp.model.LoginBean

interface PwdLoginContract {

    interface View : BaseContract.BaseView {
        /**
         * 登录信息
         */
        fun login(login: LoginBean)

        /**
         * 商城相关信息
         */
        fun shopToken(shopToken: ExchangeShopToken)
    }

    /**
     * getShopToken takes no arguments, unlike the login call, so it relies on no input from the
     * view.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 注册密码登录
         */
        fun getPwdLoginResult(nation: String, mobile: String, pwd: String, deviceId: String)

        /**
         * 获取商城相关信息
         */
        fun getShopToken()
    }
}
