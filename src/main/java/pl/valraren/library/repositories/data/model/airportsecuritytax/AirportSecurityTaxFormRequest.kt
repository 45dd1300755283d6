/*
 * Holds one person's passport and personal details, each field a plain string.
 */
package pl.valraren.library.repositories.data.model.airportsecuritytax

/**
 * Dates are strings too, so no format is checked here.
 */
data class AirportSecurityTaxFormRequest(
    val address: String,
    val birthplace: String,
    val country: String,
    val nationality: String,
    val passportCountryIssue: String,
    val passportDateIssue: String,
    val passportExpiryDate: String,
    val passportNumber: String,
    val personRef: String,
    val sex: String
)
