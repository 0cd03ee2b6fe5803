/*
 * Gives a PayMoneyActivity its presenter through Dagger. The stored provider is asked for a
 * PayMoneyPresenter on each injectMembers call, and the result is set through the base activity's
 * presenter injection.
 */
package com.daltario.app.ui.scan_code;

import com.daltario.app.base.BaseInjectActivity_MembersInjector;
import com.daltario.app.mvp.presenter.PayMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyActivity_MembersInjector implements MembersInjector<PayMoneyActivity> {
  private final Provider<PayMoneyPresenter> mPresenterProvider;

  public PayMoneyActivity_MembersInjector(Provider<PayMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayMoneyActivity> create(
      Provider<PayMoneyPresenter> mPresenterProvider) {
    return new PayMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayMoneyActivity instance) {
    // Nothing is fetched from the provider until an activity instance is injected.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
