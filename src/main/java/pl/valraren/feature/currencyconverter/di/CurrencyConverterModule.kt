/*
 * Each provider passes the injected FeatureComponentManager to EntryPoints.get, receives
 * CurrencyConverterEntryPoint, and returns one use case from it. View models therefore get the
 * instances that the feature component supplies and do not build their own. No scope is declared
 * here, so the entry point lookup runs again for every injection. Whether two view models share
 * one use case instance depends on how FeatureComponent scopes it.
 */
package pl.valraren.feature.currencyconverter.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import pl.valraren.library.di.feature.FeatureComponentManager
import pl.valraren.library.repositories.domain.usecase.currency.ConvertCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.currency.GetCurrencyRatesUseCase
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultSourceCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultTargetCurrencyUseCase

/**
 * Bridges the currency use cases from FeatureComponent into ViewModelComponent, under the
 * CurrencyConverterFeature qualifier.
 */
@Module
@InstallIn(ViewModelComponent::class)
object CurrencyConverterModule {

    /**
     * All four providers follow the same pattern and differ only in the accessor they call; a new
     * use case needs an accessor in CurrencyConverterEntryPoint as well as a provider here.
     */
    @Provides
    @CurrencyConverterFeature
    fun provideGetCurrencyRatesUseCase(featureComponentManager: FeatureComponentManager): GetCurrencyRatesUseCase =
        EntryPoints.get(featureComponentManager, CurrencyConverterEntryPoint::class.java).getCurrencyRatesUseCase()

    @Provides
    @CurrencyConverterFeature
    fun provideConvertCurrencyUseCase(featureComponentManager: FeatureComponentManager): ConvertCurrencyUseCase =
        EntryPoints.get(featureComponentManager, CurrencyConverterEntryPoint::class.java).convertCurrencyUseCase()

    @Provides
    @CurrencyConverterFeature
    fun provideSetDefaultSourceCurrencyUseCase(featureComponentManager: FeatureComponentManager): SetDefaultSourceCurrencyUseCase =
        EntryPoints.get(featureComponentManager, CurrencyConverterEntryPoint::class.java).setDefaultSourceCurrencyUseCase()

    @Provides
    @CurrencyConverterFeature
    fun provideSetDefaultTargetCurrencyUseCase(featureComponentManager: FeatureComponentManager): SetDefaultTargetCurrencyUseCase =
        EntryPoints.get(featureComponentManager, CurrencyConverterEntryPoint::class.java).setDefaultTargetCurrencyUseCase()
}
