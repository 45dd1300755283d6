/*
 * Dagger qualifier for special requests bindings, kept in class files with binary retention.
 */
package pl.valraren.feature.reservation.details.specialrequest.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SpecialRequestsFeature
