package com.daltario.app.base;

import com.daltario.app.di.component.ActivityComponent;
import com.daltario.app.di.component.DaggerActivityComponent;
import com.daltario.app.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * Activity whose presenter is injected by the ActivityComponent. Subclasses call
 * activityComponent.inject(this) in initInject and mPresenter.attachView(this) in initPresenter;
 * the presenter is detached when the activity is destroyed.
 */
public abstract class BaseInjectActivity<T extends BaseContract.BasePresenter<?>> extends BaseActivity
        implements BaseContract.BaseView {

    @Inject
    public T mPresenter;

    public T getMPresenter() {
        return mPresenter;
    }

    /**
     * @return 返回当前Activity的Module
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Each call builds a new component from the application's shared mApiComponent.
     */
    public ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .apiComponent(BaseApplication.instance.getMApiComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void onDestroy() {
        // Screens whose inject is a no-op have no presenter to detach.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(int code, String msg) {

    }
}
