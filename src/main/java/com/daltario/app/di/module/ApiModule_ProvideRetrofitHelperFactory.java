/*
 * Supplies a RetrofitHelper to the Dagger graph. get() takes an ApiService from its provider on
 * each call and hands it to ApiModule.provideRetrofitHelper through the static proxy. The static
 * create and provideInstance methods let callers build the factory, or get a helper, without
 * holding an instance first.
 */
package com.daltario.app.di.module;

import com.daltario.app.network.ApiService;
import com.daltario.app.network.helper.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApiModule_ProvideRetrofitHelperFactory(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static RetrofitHelper provideInstance(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    return proxyProvideRetrofitHelper(module, apiServiceProvider.get());
  }

  public static ApiModule_ProvideRetrofitHelperFactory create(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    return new ApiModule_ProvideRetrofitHelperFactory(module, apiServiceProvider);
  }

  public static RetrofitHelper proxyProvideRetrofitHelper(
      ApiModule instance, ApiService apiService) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so callers never receive a null helper.
    return Preconditions.checkNotNull(
        instance.provideRetrofitHelper(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
