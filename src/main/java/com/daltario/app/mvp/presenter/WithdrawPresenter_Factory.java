/*
 * Produces WithdrawPresenter instances for Dagger. get() passes the stored RetrofitHelper provider
 * to provideInstance, which obtains a helper and builds a new presenter, so no presenter is cached
 * here. The static create and newWithdrawPresenter methods let callers build the factory or the
 * presenter directly.
 */
package com.daltario.app.mvp.presenter;

import com.daltario.app.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public WithdrawPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public WithdrawPresenter get() {  
    return provideInstance(mRetrofitHelperProvider);
  }

  /**
   * Resolves the provider afresh for each presenter.
   */
  public static WithdrawPresenter provideInstance(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new WithdrawPresenter(mRetrofitHelperProvider.get());
  }

  public static WithdrawPresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new WithdrawPresenter_Factory(mRetrofitHelperProvider);
  }

  public static WithdrawPresenter newWithdrawPresenter(RetrofitHelper RetrofitHelper) {
    return new WithdrawPresenter(RetrofitHelper);
  }
}
