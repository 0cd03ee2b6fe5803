/*
 * Presenter submits a pay_pwd with nation and mobile, and the view's modifyPwd callback takes no
 * arguments.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

public interface ModifyPayPwdContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getModifyPayPwdResult(
            nation: String,
            mobile: String,
            pay_pwd: String
        )
    }
    interface View:BaseContract.BaseView{
        fun modifyPwd()
    }
}
