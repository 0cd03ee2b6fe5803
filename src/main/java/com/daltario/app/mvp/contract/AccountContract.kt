/*
 * Pairs an empty presenter interface with an empty view interface, each only inheriting
 * BaseContract members.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

public interface AccountContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{

    }
    interface View:BaseContract.BaseView{

    }
}
