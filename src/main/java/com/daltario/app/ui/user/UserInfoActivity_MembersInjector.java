/*
 * Gives a UserInfoActivity its presenter through Dagger. Each injectMembers call takes a
 * HomeInfoPresenter from the stored provider and sets it through the base activity's presenter
 * injection.
 */
package com.daltario.app.ui.user;

import com.daltario.app.base.BaseInjectActivity_MembersInjector;
import com.daltario.app.mvp.presenter.HomeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<HomeInfoPresenter> mPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<HomeInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<HomeInfoPresenter> mPresenterProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // The presenter type here is HomeInfoPresenter, so whatever the activity's mPresenter field
    // expects must accept it.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
