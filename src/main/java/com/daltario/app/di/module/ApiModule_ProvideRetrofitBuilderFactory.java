/*
 * get() goes through provideInstance to proxyProvideRetrofitBuilder, which calls the module's
 * provideRetrofitBuilder and throws with the given message if it returns null. The static proxy
 * lets the module method be called with the same null check without building a factory, and create
 * is a static equivalent of the constructor.
 */
package com.daltario.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Needs only the module; nothing here caches the result, so single-instance behaviour depends on
 * how this factory is wrapped.
 */
public final class ApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideRetrofitBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module);
  }

  public static Retrofit.Builder provideInstance(ApiModule module) {
    return proxyProvideRetrofitBuilder(module);
  }

  public static ApiModule_ProvideRetrofitBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
