/*
 * Bundles one form entry per person with the destination name.
 */
package pl.valraren.library.repositories.data.model.airportsecuritytax

data class AirportSecurityTaxRequest(
    val airportSecurityTaxForm: List<AirportSecurityTaxFormRequest>,
    val destinationName: String,
)
