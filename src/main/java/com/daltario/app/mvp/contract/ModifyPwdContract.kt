/*
 * Presenter submits pwd together with truePwd, keyed by nation and mobile; the view gets one
 * parameterless modifyPwd callback.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

public interface ModifyPwdContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getModifyPwdResult(
            nation: String,
            mobile: String,
            pwd: String,
            truePwd: String
        )
    }
    interface View:BaseContract.BaseView{
        fun modifyPwd()
    }
}
