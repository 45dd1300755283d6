/*
 * Empty Dagger module installed in the ViewModel component for special requests; it declares no
 * bindings.
 */
package pl.valraren.feature.reservation.details.specialrequest.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal object SpecialRequestsViewModelModule
