/*
 * Dagger module that puts the Activity passed to its constructor into the graph, kept once per
 * ActivityScope component.
 */
package com.daltario.app.di.module

import android.app.Activity

import com.daltario.app.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @ActivityScope
    @Provides
    fun provideActivity(): Activity {
        return activity
    }

}
