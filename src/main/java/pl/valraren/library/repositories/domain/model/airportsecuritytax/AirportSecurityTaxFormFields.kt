/*
 * Groups nine AirportSecurityTaxFormField values, one per named traveller detail, into one
 * immutable value.
 */
package pl.valraren.library.repositories.domain.model.airportsecuritytax

/**
 * All nine properties are non-null and have no defaults, so each must be supplied at construction.
 */
data class AirportSecurityTaxFormFields(
    val address: AirportSecurityTaxFormField,
    val birthplace: AirportSecurityTaxFormField,
    val country: AirportSecurityTaxFormField,
    val nationality: AirportSecurityTaxFormField,
    val passportCountryIssue: AirportSecurityTaxFormField,
    val passportDateIssue: AirportSecurityTaxFormField,
    val passportExpiryDate: AirportSecurityTaxFormField,
    val passportNumber: AirportSecurityTaxFormField,
    val sex: AirportSecurityTaxFormField,
)
