package com.daltario.app.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * OkHttpClient生产工具类: one client for the whole process, so every Retrofit built from it shares
 * the connection pool. Headers (Authorization, tokenValue) are passed per call, not added here.
 */
object OkHttpHelper {
    private const val TIMEOUT_SECONDS = 30L

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    fun getOkHttpClient(): OkHttpClient = client
}
