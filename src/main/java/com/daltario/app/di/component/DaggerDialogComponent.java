/*
 * Injects presenters into the two dialog types, taking the RetrofitHelper each presenter needs
 * from a parent ApiComponent. Each inject call builds a fresh presenter and passes it to
 * BaseInjectDialog_MembersInjector.injectMPresenter, so no presenter is shared between dialogs or
 * between calls. Nothing is cached here; whether the RetrofitHelper instance is shared depends on
 * the ApiComponent given to the Builder.
 */
package com.daltario.app.di.component;

import com.daltario.app.base.BaseInjectDialog_MembersInjector;
import com.daltario.app.di.module.DialogModule;
import com.daltario.app.dialog.SelectLocationDialog;
import com.daltario.app.dialog.SelectProductDialog;
import com.daltario.app.mvp.presenter.SelectLocationDialogPresenter;
import com.daltario.app.mvp.presenter.SelectProductDialogPresenter;

import dagger.internal.Preconditions;

public final class DaggerDialogComponent implements DialogComponent {
  /**
   * Set once from the Builder; build() ensures it is non-null.
   */
  private ApiComponent apiComponent;

  private DaggerDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.apiComponent = builder.apiComponent;
  }

  @Override
  public void inject(SelectLocationDialog dialog) {
    injectSelectLocationDialog(dialog);
  }

  @Override
  public void inject(SelectProductDialog dialog) {
    injectSelectProductDialog(dialog);
  }

  private SelectLocationDialogPresenter getSelectLocationDialogPresenter() {
    // If the ApiComponent returns null, checkNotNull throws NullPointerException with this message
    // before any presenter is constructed; the product getter below behaves the same way.
    return new SelectLocationDialogPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectProductDialogPresenter getSelectProductDialogPresenter() {
    return new SelectProductDialogPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns the same dialog it received, after its presenter field is set; the public inject
   * overloads ignore the return value.
   */
  private SelectLocationDialog injectSelectLocationDialog(SelectLocationDialog instance) {
    BaseInjectDialog_MembersInjector.injectMPresenter(instance, getSelectLocationDialogPresenter());
    return instance;
  }

  private SelectProductDialog injectSelectProductDialog(SelectProductDialog instance) {
    BaseInjectDialog_MembersInjector.injectMPresenter(instance, getSelectProductDialogPresenter());
    return instance;
  }

  public static final class Builder {
    private ApiComponent apiComponent;

    private Builder() {
    }

    /**
     * Unlike the ApiComponent builder, there is no default here: a missing ApiComponent makes
     * build() throw IllegalStateException.
     */
    public DialogComponent build() {
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogComponent(this);
    }

    /**
     * @deprecated The module instance is not used by this component; this method only checks for null.
     */
    @Deprecated
    public Builder dialogModule(DialogModule dialogModule) {
      Preconditions.checkNotNull(dialogModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      // Null is rejected at once with NullPointerException, so build() sees null only if this
      // setter was never called.
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
