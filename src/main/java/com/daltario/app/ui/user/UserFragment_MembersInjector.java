/*
 * Gives a UserFragment its presenter through Dagger. Each injectMembers call takes a
 * UserInfoPresenter from the stored provider and sets it through the fragment base class's
 * injection rather than the activity one.
 */
package com.daltario.app.ui.user;

import com.daltario.app.base.BaseInjectFragment_MembersInjector;
import com.daltario.app.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public UserFragment_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new UserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // The fragment base injector is used here, because UserFragment sits on the fragment base
    // class.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
