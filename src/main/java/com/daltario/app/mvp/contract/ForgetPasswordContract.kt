/*
 * Presenter requests a code and checks the reset, both keyed by nation and mobile; each has a
 * matching parameterless view callback, showCode and forgetPwd.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

public interface ForgetPasswordContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getForgetResult(
            nation: String,
            mobile: String,
            code: String
        )
        fun getCode(
            nation: String,
            mobile: String,
            scene: String,
            flag: String
        )
    }
    interface View:BaseContract.BaseView{
        fun showCode()
        fun forgetPwd()
    }
}
