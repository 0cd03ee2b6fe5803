/*
 * Pairs a presenter that attaches and detaches a view of type T with a view that reports loading,
 * completion and coded errors.
 */
package com.daltario.app.base

interface BaseContract {

    interface BasePresenter<T> {

        fun attachView(view: T)

        fun detachView()
    }

    interface BaseView {

        fun showLoading(msg: String)

        fun complete()

        fun dismissLoading()

        fun showError(code: Int, msg: String)
    }

}
