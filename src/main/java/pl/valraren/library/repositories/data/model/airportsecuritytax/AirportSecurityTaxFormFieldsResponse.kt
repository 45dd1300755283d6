package pl.valraren.library.repositories.data.model.airportsecuritytax

/**
 * Airport Security Tax Form Fields Response API Model
 *
 * @property address Address field
 * @property birthplace Birth place field
 * @property country Country field
 * @property nationality Nationality field
 * @property passportCountryIssue Passport issuing country field
 * @property passportDateIssue Passport issuing date field
 * @property passportExpiryDate Passport expiring date field
 * @property passportNumber Passport number field
 * @property sex Sex field
 * */
data class AirportSecurityTaxFormFieldsResponse(
    val address: AirportSecurityTaxFormFieldResponse,
    val birthplace: AirportSecurityTaxFormFieldResponse,
    val country: AirportSecurityTaxFormFieldResponse,
    val nationality: AirportSecurityTaxFormFieldResponse,
    val passportCountryIssue: AirportSecurityTaxFormFieldResponse,
    val passportDateIssue: AirportSecurityTaxFormFieldResponse,
    val passportExpiryDate: AirportSecurityTaxFormFieldResponse,
    val passportNumber: AirportSecurityTaxFormFieldResponse,
    val sex: AirportSecurityTaxFormFieldResponse
)
