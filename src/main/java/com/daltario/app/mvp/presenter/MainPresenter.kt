/*
 * Presenter for the main screen. It adds nothing to RxPresenter beyond receiving an injected
 * RetrofitHelper, which it never uses.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.MainContract
import com.daltario.app.network.helper.RetrofitHelper
import javax.inject.Inject

class MainPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<MainContract.View>(), MainContract.Presenter<MainContract.View> {


}
