/*
 * Declares registration. getCode requests a code for a nation and mobile with a flag String, and
 * getRegister submits the code together with both a login_pwd and a pay_pwd.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

interface RegisterContract {

    interface View : BaseContract.BaseView {

        /**
         * 验证码
         */
        fun showCode()

        /**
         * 注册结果
         */
        fun getRegisterResult()

    }

    /**
     * Both view callbacks carry no data, so the view learns only that each call finished.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 验证码
         */
        fun getCode(nation: String, mobile: String, flag: String)

        /**
         * 注册结果
         */
        fun getRegister(
            nation: String,
            mobile: String,
            code: String,
            login_pwd: String,
            pay_pwd: String
        )

    }
}
