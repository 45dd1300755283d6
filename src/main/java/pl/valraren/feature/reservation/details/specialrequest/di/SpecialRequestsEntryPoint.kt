/*
 * Empty Hilt entry point installed in FeatureComponent for special requests; it declares no
 * accessors.
 */
package pl.valraren.feature.reservation.details.specialrequest.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import pl.valraren.library.di.feature.FeatureComponent

@EntryPoint
@InstallIn(FeatureComponent::class)
internal interface SpecialRequestsEntryPoint
