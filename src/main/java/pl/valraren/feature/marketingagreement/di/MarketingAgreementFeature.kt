/*
 * Defines a Dagger qualifier, kept in class files but not visible at runtime, for telling apart
 * bindings of one type.
 */
package pl.valraren.feature.marketingagreement.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MarketingAgreementFeature
