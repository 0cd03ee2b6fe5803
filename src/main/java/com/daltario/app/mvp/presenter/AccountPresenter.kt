/*
 * Presenter for the account screen that receives a RetrofitHelper by injection but declares no
 * members beyond those from RxPresenter.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.AccountContract
import com.daltario.app.network.helper.RetrofitHelper

import javax.inject.Inject

class AccountPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<AccountContract.View>(), AccountContract.Presenter<AccountContract.View> {

}
