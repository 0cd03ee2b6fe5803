/*
 * Pairs an empty presenter interface with an empty view interface that add nothing beyond
 * BaseContract.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

public interface CollectContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{

    }
    interface View:BaseContract.BaseView{

    }
}
