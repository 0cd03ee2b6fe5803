/*
 * Ties CollectContract.View to RxPresenter and CollectContract.Presenter with an injected
 * RetrofitHelper, declaring no members of its own.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.CollectContract
import com.daltario.app.network.helper.RetrofitHelper
import javax.inject.Inject

class CollectPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<CollectContract.View>(), CollectContract.Presenter<CollectContract.View>
