/*
 * Base dialog whose presenter is field-injected from a Dagger component built on the application's
 * API component plus a module wrapping this dialog.
 */
package com.daltario.app.base

import com.daltario.app.di.component.DaggerDialogComponent
import com.daltario.app.di.component.DialogComponent
import com.daltario.app.di.module.DialogModule

import javax.inject.Inject

abstract class BaseInjectDialog<T : BaseContract.BasePresenter<*>> : BaseDialog(), BaseContract.BaseView {

    @Inject
    lateinit var mPresenter: T

    /**
     * @return 返回当前Dialog的Module
     */
    protected fun getDialogModule(): DialogModule {
        return DialogModule(this)
    }

    protected fun getDialogComponent(): DialogComponent{
        return  DaggerDialogComponent
            .builder()
            .apiComponent(BaseApplication.instance.mApiComponent)
            .dialogModule(getDialogModule())
            .build()
    }

    /**
     * Each read builds a new component and module; nothing is cached.
     */
    protected val dialogComponent: DialogComponent @JvmName("dialogComponentOf") get() = getDialogComponent()

    override fun onDestroy() {
        // mPresenter must be injected before destroy, or this access throws.
        mPresenter.detachView()
        super.onDestroy()
    }

    override fun complete() {

    }

    override fun showError(code: Int, msg: String) {}
}
