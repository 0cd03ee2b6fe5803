/*
 * Dagger graph that injects the two selection dialogs from DialogModule plus the RetrofitHelper
 * exposed by ApiComponent; it shares FragmentScope with FragmentComponent, but each built instance
 * keeps its own scoped objects.
 */
package com.daltario.app.di.component

import com.daltario.app.di.module.DialogModule
import com.daltario.app.di.scope.FragmentScope
import com.daltario.app.dialog.SelectLocationDialog
import com.daltario.app.dialog.SelectProductDialog
import dagger.Component

@FragmentScope
@Component(dependencies = [ApiComponent::class], modules = [DialogModule::class])
interface DialogComponent {
    fun inject(dialog : SelectLocationDialog)
    fun inject(dialog : SelectProductDialog)
}
