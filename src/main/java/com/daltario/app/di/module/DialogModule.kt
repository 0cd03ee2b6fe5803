/*
 * Dagger module that exposes the DialogFragment passed to its constructor under ActivityScope, so
 * it must be installed in an ActivityScope component.
 */
package com.daltario.app.di.module

import androidx.fragment.app.DialogFragment

import com.daltario.app.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DialogModule(private val dialog: DialogFragment) {

    @ActivityScope
    @Provides
    fun provideDialog(): DialogFragment {
        return dialog
    }

}
