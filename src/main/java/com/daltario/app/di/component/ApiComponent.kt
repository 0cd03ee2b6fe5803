/*
 * Singleton Dagger graph built from ApiModule; its sole exposed binding, RetrofitHelper, is all
 * that dependent components can use.
 */
package com.daltario.app.di.component

import com.daltario.app.di.module.ApiModule
import com.daltario.app.network.helper.RetrofitHelper
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ApiModule::class])
interface ApiComponent {
    fun getRetrofitHelper(): RetrofitHelper
}
