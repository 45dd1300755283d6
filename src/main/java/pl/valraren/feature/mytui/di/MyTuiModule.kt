/*
 * Module installed in the view model component that provides no bindings.
 */
package pl.valraren.feature.mytui.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
internal object MyTuiModule
