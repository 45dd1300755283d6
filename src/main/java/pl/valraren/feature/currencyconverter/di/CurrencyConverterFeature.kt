package pl.valraren.feature.currencyconverter.di

import javax.inject.Qualifier

/**
 * Marks the currency use cases that come from the feature component, so the rates loaded once are
 * shared by the converter and the currency selection.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CurrencyConverterFeature
