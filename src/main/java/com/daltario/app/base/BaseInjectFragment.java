package com.daltario.app.base;

import com.daltario.app.di.component.DaggerFragmentComponent;
import com.daltario.app.di.component.FragmentComponent;
import com.daltario.app.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * Fragment whose presenter is injected by the FragmentComponent. Subclasses call
 * fragmentComponent.inject(this) in initInject and mPresenter.attachView(this) in initPresenter;
 * the presenter is detached when the fragment is destroyed.
 */
public abstract class BaseInjectFragment<T extends BaseContract.BasePresenter<?>> extends BaseFragment
        implements BaseContract.BaseView {

    @Inject
    public T mPresenter;

    public T getMPresenter() {
        return mPresenter;
    }

    /**
     * @return 返回当前Fragment的Module
     */
    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    /**
     * Each call builds a new component from the application's shared mApiComponent.
     */
    public FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .apiComponent(BaseApplication.instance.getMApiComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    @Override
    public void onDestroy() {
        // Fragments whose inject is a no-op have no presenter to detach.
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
