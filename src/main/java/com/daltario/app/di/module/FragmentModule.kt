/*
 * Dagger module that supplies the host Activity of the constructor's Fragment through
 * requireActivity, which throws if the fragment is not attached when first requested.
 */
package com.daltario.app.di.module

import android.app.Activity

import androidx.fragment.app.Fragment

import com.daltario.app.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class FragmentModule(
        /**
         * 获取 Fragment
         */
        val fragment: Fragment) {

    @FragmentScope
    @Provides
    fun provideActivity(): Activity = fragment.requireActivity()

}
