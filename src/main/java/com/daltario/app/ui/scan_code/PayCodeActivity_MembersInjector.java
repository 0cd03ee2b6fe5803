/*
 * Gives a PayCodeActivity its presenter through Dagger. It uses the same
 * TwoDimensionalCodePresenter type as the collect-money screen, taking one from the stored
 * provider on each injectMembers call and passing it to the base activity's presenter injection.
 */
package com.daltario.app.ui.scan_code;

import com.daltario.app.base.BaseInjectActivity_MembersInjector;
import com.daltario.app.mvp.presenter.TwoDimensionalCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCodeActivity_MembersInjector implements MembersInjector<PayCodeActivity> {
  private final Provider<TwoDimensionalCodePresenter> mPresenterProvider;

  public PayCodeActivity_MembersInjector(
      Provider<TwoDimensionalCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayCodeActivity> create(
      Provider<TwoDimensionalCodePresenter> mPresenterProvider) {
    return new PayCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayCodeActivity instance) {
    // Each injection calls get once; whether the presenters are shared depends on the provider's
    // scope.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
