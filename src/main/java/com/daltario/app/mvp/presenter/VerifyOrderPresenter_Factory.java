/*
 * Creates VerifyOrderPresenter objects on demand for Dagger. The one field holds a Provider of
 * RetrofitHelper; get() hands it to provideInstance, which resolves a helper and builds a new
 * presenter on every call. newVerifyOrderPresenter takes a ready RetrofitHelper instead.
 */
package com.daltario.app.mvp.presenter;

import com.daltario.app.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOrderPresenter_Factory implements Factory<VerifyOrderPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public VerifyOrderPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public VerifyOrderPresenter get() {  
    return provideInstance(mRetrofitHelperProvider);
  }

  /**
   * Shared by get() and any caller holding only a provider.
   */
  public static VerifyOrderPresenter provideInstance(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new VerifyOrderPresenter(mRetrofitHelperProvider.get());
  }

  public static VerifyOrderPresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new VerifyOrderPresenter_Factory(mRetrofitHelperProvider);
  }

  public static VerifyOrderPresenter newVerifyOrderPresenter(RetrofitHelper RetrofitHelper) {
    return new VerifyOrderPresenter(RetrofitHelper);
  }
}
