/*
 * Declares empty View and Presenter interfaces that add nothing beyond the BaseContract base
 * types.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

interface SplashContract {

    interface View : BaseContract.BaseView {

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

    }
}
