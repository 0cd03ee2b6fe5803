/*
 * Declares fetching a bank list with no arguments; the view receives it as a List of MyBankBean
 * through showBankList.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.MyBankBean

interface WithdrawContract {

    interface View : BaseContract.BaseView {
        /**
         * 显示银行列表
         */
        fun showBankList(myBankListBean: List<MyBankBean>)

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 获取银行列表
         */
        fun getBankList()
    }
}
