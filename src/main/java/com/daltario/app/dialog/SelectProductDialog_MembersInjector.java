/*
 * Injects the presenter into a SelectProductDialog: each injectMembers call fetches a
 * SelectProductDialogPresenter from the provider and hands it to
 * BaseInjectDialog_MembersInjector.injectMPresenter.
 */
package com.daltario.app.dialog;

import com.daltario.app.base.BaseInjectDialog_MembersInjector;
import com.daltario.app.mvp.presenter.SelectProductDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProductDialog_MembersInjector
    implements MembersInjector<SelectProductDialog> {
  private final Provider<SelectProductDialogPresenter> mPresenterProvider;

  public SelectProductDialog_MembersInjector(
      Provider<SelectProductDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectProductDialog> create(
      Provider<SelectProductDialogPresenter> mPresenterProvider) {
    return new SelectProductDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectProductDialog instance) {
    // The presenter comes from the provider at injection time, so the dialog holds no presenter
    // until this runs.
    BaseInjectDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
