/*
 * Injects the presenter into a SelectLocationDialog. injectMembers takes a
 * SelectLocationDialogPresenter from the provider each time it runs and passes it to
 * BaseInjectDialog_MembersInjector.injectMPresenter, which sets it on the dialog.
 */
package com.daltario.app.dialog;

import com.daltario.app.base.BaseInjectDialog_MembersInjector;
import com.daltario.app.mvp.presenter.SelectLocationDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocationDialog_MembersInjector
    implements MembersInjector<SelectLocationDialog> {
  private final Provider<SelectLocationDialogPresenter> mPresenterProvider;

  public SelectLocationDialog_MembersInjector(
      Provider<SelectLocationDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectLocationDialog> create(
      Provider<SelectLocationDialogPresenter> mPresenterProvider) {
    return new SelectLocationDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectLocationDialog instance) {
    // The provider is asked on every call, so whether dialogs share one presenter depends on how
    // that provider is scoped.
    BaseInjectDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
