/*
 * Builds TransferOutPresenter objects for Dagger. get() asks the stored Provider for a
 * RetrofitHelper and passes it to the presenter constructor, so each call yields a new presenter.
 * create() wraps a provider in this factory, and newTransferOutPresenter takes an existing helper
 * directly.
 */
package com.daltario.app.mvp.presenter;

import com.daltario.app.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferOutPresenter_Factory implements Factory<TransferOutPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TransferOutPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TransferOutPresenter get() {  
    return provideInstance(mRetrofitHelperProvider);
  }

  /**
   * Provider.get() is called once per presenter built here.
   */
  public static TransferOutPresenter provideInstance(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TransferOutPresenter(mRetrofitHelperProvider.get());
  }

  public static TransferOutPresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TransferOutPresenter_Factory(mRetrofitHelperProvider);
  }

  public static TransferOutPresenter newTransferOutPresenter(RetrofitHelper RetrofitHelper) {
    return new TransferOutPresenter(RetrofitHelper);
  }
}
