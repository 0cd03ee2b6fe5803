/*
 * Constructs UserInfoPresenter for Dagger from a RetrofitHelper provider. get() delegates to
 * provideInstance, which fetches a helper and calls the constructor, giving a new presenter per
 * call. The static create and newUserInfoPresenter methods build the factory or the presenter
 * without going through an instance.
 */
package com.daltario.app.mvp.presenter;

import com.daltario.app.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UserInfoPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UserInfoPresenter get() {  
    return provideInstance(mRetrofitHelperProvider);
  }

  /**
   * One provider lookup and one new presenter per call.
   */
  public static UserInfoPresenter provideInstance(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserInfoPresenter(mRetrofitHelperProvider.get());
  }

  public static UserInfoPresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserInfoPresenter_Factory(mRetrofitHelperProvider);
  }

  public static UserInfoPresenter newUserInfoPresenter(RetrofitHelper RetrofitHelper) {
    return new UserInfoPresenter(RetrofitHelper);
  }
}
