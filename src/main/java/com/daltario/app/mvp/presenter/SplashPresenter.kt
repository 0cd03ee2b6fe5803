/*
 * Presenter for the splash screen that binds SplashContract.View to RxPresenter with an injected
 * RetrofitHelper and declares no members of its own.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.SplashContract
import com.daltario.app.network.helper.RetrofitHelper

import javax.inject.Inject

/**
 * <p>文件描述：启动界面展示Presenter<p>
 */
class SplashPresenter @Inject
constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<SplashContract.View>()
, SplashContract.Presenter<SplashContract.View>
