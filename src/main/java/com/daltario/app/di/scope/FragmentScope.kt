package com.daltario.app.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 用于 Dagger 注入单例的范围标识注解
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
