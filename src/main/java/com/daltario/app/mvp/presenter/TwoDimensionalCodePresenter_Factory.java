/*
 * Supplies TwoDimensionalCodePresenter instances to Dagger. The factory keeps one Provider of
 * RetrofitHelper; get() forwards it to provideInstance, which pulls a helper and constructs a
 * fresh presenter each time. newTwoDimensionalCodePresenter covers callers that already hold a
 * RetrofitHelper and need no provider.
 */
package com.daltario.app.mvp.presenter;

import com.daltario.app.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoDimensionalCodePresenter_Factory implements Factory<TwoDimensionalCodePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TwoDimensionalCodePresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TwoDimensionalCodePresenter get() {  
    return provideInstance(mRetrofitHelperProvider);
  }

  public static TwoDimensionalCodePresenter provideInstance(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TwoDimensionalCodePresenter(mRetrofitHelperProvider.get());
  }

  /**
   * Static entry point that wraps a provider in a new factory.
   */
  public static TwoDimensionalCodePresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TwoDimensionalCodePresenter_Factory(mRetrofitHelperProvider);
  }

  public static TwoDimensionalCodePresenter newTwoDimensionalCodePresenter(RetrofitHelper RetrofitHelper) {
    return new TwoDimensionalCodePresenter(RetrofitHelper);
  }
}
