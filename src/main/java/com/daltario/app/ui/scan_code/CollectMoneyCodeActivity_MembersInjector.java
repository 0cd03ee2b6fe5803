/*
 * Gives a CollectMoneyCodeActivity its presenter through Dagger. The provider passed to the
 * constructor or to create is stored, and each injectMembers call takes one
 * TwoDimensionalCodePresenter from it and hands it to the base activity's presenter injection.
 */
package com.daltario.app.ui.scan_code;

import com.daltario.app.base.BaseInjectActivity_MembersInjector;
import com.daltario.app.mvp.presenter.TwoDimensionalCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectMoneyCodeActivity_MembersInjector implements MembersInjector<CollectMoneyCodeActivity> {
  private final Provider<TwoDimensionalCodePresenter> mPresenterProvider;

  public CollectMoneyCodeActivity_MembersInjector(
      Provider<TwoDimensionalCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectMoneyCodeActivity> create(
      Provider<TwoDimensionalCodePresenter> mPresenterProvider) {
    return new CollectMoneyCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectMoneyCodeActivity instance) {
    // The provider is asked only here, at injection time, so building the injector does not
    // resolve a presenter.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
