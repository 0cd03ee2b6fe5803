/*
 * Hands Dagger a new WalletFragmentPresenter on each request. The factory stores a RetrofitHelper
 * provider, and get() routes through provideInstance, which resolves the helper and calls the
 * presenter constructor. create() builds the factory from a provider; newWalletFragmentPresenter
 * skips the provider when the helper is already known.
 */
package com.daltario.app.mvp.presenter;

import com.daltario.app.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletFragmentPresenter_Factory implements Factory<WalletFragmentPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public WalletFragmentPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public WalletFragmentPresenter get() {  
    return provideInstance(mRetrofitHelperProvider);
  }

  public static WalletFragmentPresenter provideInstance(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new WalletFragmentPresenter(mRetrofitHelperProvider.get());
  }

  public static WalletFragmentPresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new WalletFragmentPresenter_Factory(mRetrofitHelperProvider);
  }

  /**
   * Takes the helper directly, with no provider lookup.
   */
  public static WalletFragmentPresenter newWalletFragmentPresenter(RetrofitHelper RetrofitHelper) {
    return new WalletFragmentPresenter(RetrofitHelper);
  }
}
