/*
 * Declares fetching an order list filtered by an Int type; the view receives a List of
 * ReadOrderListBean through showReadOrderList.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ReadOrderListBean

interface ReadOrderContract {

    interface View : BaseContract.BaseView {
        fun showReadOrderList(offlineCourse: List<ReadOrderListBean>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 阅推权订单列表
         */
        fun getReadOrderList(type: Int)

    }
}
