/*
 * Qualifier that tells the rate-app use-case bindings apart from other bindings of those types.
 */
package pl.valraren.feature.rateapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RateAppFeature
