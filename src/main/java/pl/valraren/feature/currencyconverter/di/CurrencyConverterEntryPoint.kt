/*
 * Lists the four currency use cases that FeatureComponent has to expose. CurrencyConverterModule
 * gets an implementation of this interface from FeatureComponentManager through EntryPoints.get
 * and calls one accessor per provider. Each accessor returns the binding that the feature
 * component holds for its type, so a use case added here needs a matching binding in that
 * component.
 */
package pl.valraren.feature.currencyconverter.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import pl.valraren.library.di.feature.FeatureComponent
import pl.valraren.library.repositories.domain.usecase.currency.ConvertCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.currency.GetCurrencyRatesUseCase
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultSourceCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultTargetCurrencyUseCase

/**
 * Lets the view models pull the currency use cases out of FeatureComponent.
 */
@EntryPoint
@InstallIn(FeatureComponent::class)
interface CurrencyConverterEntryPoint {
    fun getCurrencyRatesUseCase(): GetCurrencyRatesUseCase
    fun convertCurrencyUseCase(): ConvertCurrencyUseCase
    fun setDefaultSourceCurrencyUseCase(): SetDefaultSourceCurrencyUseCase
    fun setDefaultTargetCurrencyUseCase(): SetDefaultTargetCurrencyUseCase
}
