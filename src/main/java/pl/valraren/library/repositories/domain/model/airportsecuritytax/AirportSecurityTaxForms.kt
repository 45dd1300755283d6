/*
 * Bundles a list of AirportSecurityTaxForm values with one shared destination name; the list may
 * be empty.
 */
package pl.valraren.library.repositories.domain.model.airportsecuritytax

data class AirportSecurityTaxForms(
    val airportSecurityTaxForms: List<AirportSecurityTaxForm>,
    val destinationName: String,
)
