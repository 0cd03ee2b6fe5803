/*
 * Fills a BaseInjectActivity's presenter from a Provider. injectMembers asks the provider once per
 * call and hands the value to the static injectMPresenter, which writes the public mPresenter
 * field directly; code already holding a presenter can call injectMPresenter itself. create is a
 * static equivalent of the constructor.
 */
package com.daltario.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the mPresenter field of a BaseInjectActivity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseInjectActivity_MembersInjector<T extends BaseContract.BasePresenter<?>> implements MembersInjector<BaseInjectActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseInjectActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.BasePresenter<?>> MembersInjector<BaseInjectActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseInjectActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseInjectActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BaseContract.BasePresenter<?>> void injectMPresenter(
      BaseInjectActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
