/*
 * Sets the presenter field of a BaseInjectDialog from a Provider. create wraps a provider in an
 * injector, and injectMembers takes one presenter from that provider and passes it to the static
 * injectMPresenter. Callers that already hold a presenter can call injectMPresenter directly.
 */
package com.daltario.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseInjectDialog_MembersInjector<T extends BaseContract.BasePresenter<?>> implements MembersInjector<BaseInjectDialog<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseInjectDialog_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.BasePresenter<?>> MembersInjector<BaseInjectDialog<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseInjectDialog_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseInjectDialog<T> instance) {
    // Calls get once per injection, so each dialog receives whatever the provider returns at that
    // moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BaseContract.BasePresenter<?>> void injectMPresenter(
      BaseInjectDialog<T> instance, T mPresenter) {
    // Writes the field directly rather than through a setter, so mPresenter must stay visible to
    // this package.
    instance.mPresenter = mPresenter;
  }
}
