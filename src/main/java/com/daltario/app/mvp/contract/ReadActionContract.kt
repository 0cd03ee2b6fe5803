/*
 * Declares fetching a list with no arguments; the view receives it as a List of ReadActionBean
 * through showReadActionList.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ReadActionBean

interface ReadActionContract {

    interface View : BaseContract.BaseView {
        fun showReadActionList(list: List<ReadActionBean>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 获取阅推列表
         */
        fun getReadActionList()
    }
}
