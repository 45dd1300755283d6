/*
 * Declares a Dagger qualifier annotation, retained in binaries and internal to this module.
 */
package pl.valraren.feature.airportsecuritytax.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class AirportSecurityTaxFeature
