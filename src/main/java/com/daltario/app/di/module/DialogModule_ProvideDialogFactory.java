/*
 * Supplies the DialogFragment made by DialogModule.provideDialog to Dagger; get() passes through
 * provideInstance to the static proxy, which calls the module on every request.
 */
package com.daltario.app.di.module;

import androidx.fragment.app.DialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvideDialogFactory implements Factory<DialogFragment> {
  private final DialogModule module;

  public DialogModule_ProvideDialogFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogFragment get() {
    return provideInstance(module);
  }

  public static DialogFragment provideInstance(DialogModule module) {
    return proxyProvideDialog(module);
  }

  public static DialogModule_ProvideDialogFactory create(DialogModule module) {
    return new DialogModule_ProvideDialogFactory(module);
  }

  /**
   * Nothing is cached, so each call returns whatever provideDialog makes at that moment, and a
   * null result throws instead of being returned.
   */
  public static DialogFragment proxyProvideDialog(DialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
