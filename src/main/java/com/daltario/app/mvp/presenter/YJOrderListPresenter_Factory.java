/*
 * Builds YJOrderListPresenter objects for Dagger. A RetrofitHelper provider is kept in the one
 * field; get() delegates to provideInstance, which reads the provider and constructs a new
 * presenter per call. create() makes the factory, and newYJOrderListPresenter builds the presenter
 * from a helper already in hand.
 */
package com.daltario.app.mvp.presenter;

import com.daltario.app.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YJOrderListPresenter_Factory implements Factory<YJOrderListPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public YJOrderListPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public YJOrderListPresenter get() {  
    return provideInstance(mRetrofitHelperProvider);
  }

  /**
   * Provider lookup happens here, not when the factory is made.
   */
  public static YJOrderListPresenter provideInstance(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new YJOrderListPresenter(mRetrofitHelperProvider.get());
  }

  public static YJOrderListPresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new YJOrderListPresenter_Factory(mRetrofitHelperProvider);
  }

  public static YJOrderListPresenter newYJOrderListPresenter(RetrofitHelper RetrofitHelper) {
    return new YJOrderListPresenter(RetrofitHelper);
  }
}
