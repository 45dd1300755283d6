/*
 * Immutable form entry keyed by id, where every field, passport dates included, is a non-null
 * String with no parsing.
 */
package pl.valraren.library.repositories.domain.model.airportsecuritytax

data class AirportSecurityTaxForm(
    val id: String,
    val address: String,
    val birthplace: String,
    val country: String,
    val nationality: String,
    val passportCountryIssue: String,
    val passportDateIssue: String,
    val passportExpiryDate: String,
    val passportNumber: String,
    val sex: String
)
