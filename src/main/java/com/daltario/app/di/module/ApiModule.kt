/*
 * Dagger module that builds the networking chain as singletons. An OkHttpClient from OkHttpHelper
 * and a bare Retrofit.Builder feed the @AppUrl Retrofit, which creates ApiService. RetrofitHelper
 * then wraps that ApiService.
 */
package com.daltario.app.di.module

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.daltario.app.di.qualifier.AppUrl
import com.daltario.app.network.ApiService
import com.daltario.app.network.OkHttpHelper
import com.daltario.app.network.helper.RetrofitHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        //OkHttpClient生产工具类
        return OkHttpHelper.getOkHttpClient()
    }

    @Provides
    @Singleton
    fun provideRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
    }

    @Provides
    @Singleton
    fun provideRetrofitHelper(apiService: ApiService): RetrofitHelper {
        return RetrofitHelper(apiService)
    }

    /**
     * Configures the injected builder in place with the base URL, the client, the RxJava2 call
     * adapter (so ApiService methods can return Rx types) and the Gson converter, then builds the
     * Retrofit.
     */
    private fun createRetrofit(builder: Retrofit.Builder, client: OkHttpClient, baseUrl: String): Retrofit {
        return builder.baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    @AppUrl
    @Provides
    @Singleton
    fun provideAppRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        // Retrofit requires a base URL ending in "/" so that relative endpoint paths resolve under
        // it.
        val url = "https://api.sample-app.example/"
        return createRetrofit(builder, client, url)
    }

    @Provides
    @Singleton
    fun provideApiService(@AppUrl retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
