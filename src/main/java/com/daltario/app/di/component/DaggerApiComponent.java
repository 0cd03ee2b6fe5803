/*
 * Builds the networking objects and hands out one RetrofitHelper per component instance. In
 * initialize, providers are chained so that a Retrofit.Builder and an OkHttpClient feed a
 * Retrofit, the Retrofit feeds an ApiService, and the ApiService feeds the RetrofitHelper. Every
 * provider is wrapped by DoubleCheck, so each object is created on first request and reused
 * afterwards.
 */
package com.daltario.app.di.component;

import com.daltario.app.di.module.ApiModule;
import com.daltario.app.di.module.ApiModule_ProvideApiServiceFactory;
import com.daltario.app.di.module.ApiModule_ProvideAppRetrofitFactory;
import com.daltario.app.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.daltario.app.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.daltario.app.di.module.ApiModule_ProvideRetrofitHelperFactory;
import com.daltario.app.network.ApiService;
import com.daltario.app.network.helper.RetrofitHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApiComponent implements ApiComponent {
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  /**
   * Private, so instances come only from Builder.build(), which makes sure apiModule is non-null
   * before initialize reads it.
   */
  private DaggerApiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module supplied, so a default ApiModule is used.
   */
  public static ApiComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: the Retrofit factory takes these two provider fields, and the ApiService and
    // RetrofitHelper factories each take the field assigned just above them, so reordering would
    // pass a field that is still null.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));
    this.provideAppRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideAppRetrofitFactory.create(builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideAppRetrofitProvider));
    this.provideRetrofitHelperProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitHelperFactory.create(builder.apiModule, provideApiServiceProvider));
  }

  @Override
  public RetrofitHelper getRetrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    public ApiComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApiComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      // A null module is rejected here with NullPointerException instead of being quietly replaced
      // by the default in build().
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
