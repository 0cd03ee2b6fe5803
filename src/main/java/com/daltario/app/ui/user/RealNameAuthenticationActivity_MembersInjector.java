/*
 * Gives a RealNameAuthenticationActivity its presenter through Dagger. The provider from the
 * constructor or create is kept, and each injectMembers call takes a RealNamePresenter from it and
 * sets it through the base activity's presenter injection.
 */
package com.daltario.app.ui.user;

import com.daltario.app.base.BaseInjectActivity_MembersInjector;
import com.daltario.app.mvp.presenter.RealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAuthenticationActivity_MembersInjector implements MembersInjector<RealNameAuthenticationActivity> {
  private final Provider<RealNamePresenter> mPresenterProvider;

  public RealNameAuthenticationActivity_MembersInjector(
      Provider<RealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameAuthenticationActivity> create(
      Provider<RealNamePresenter> mPresenterProvider) {
    return new RealNameAuthenticationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameAuthenticationActivity instance) {
    // The presenter is resolved at this call, not when the injector is built.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
