/*
 * Exposes the two rating use cases held by the feature component, so providers outside it can pull
 * them through Hilt's EntryPoints lookup.
 */
package pl.valraren.feature.rateapp.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import pl.valraren.library.di.feature.FeatureComponent
import pl.valraren.library.repositories.domain.usecase.rateapp.SendAppRatingUseCase
import pl.valraren.library.repositories.domain.usecase.rateapp.SetShouldShowRateAppDialogUseCase

@EntryPoint
@InstallIn(FeatureComponent::class)
interface RateAppEntryPoint {

    fun getSendAppRatingUseCase(): SendAppRatingUseCase
    fun getSetShouldShowRateAppDialogUseCase(): SetShouldShowRateAppDialogUseCase
}
