/*
 * Describes one participant in a response, including the fields of that person's form.
 */
package pl.valraren.library.repositories.data.model.airportsecuritytax

data class AirportSecurityTaxParticipantResponse(
    val birthdate: String,
    val infant: Boolean,
    val name: String,
    val personRef: String,
    val formFields: AirportSecurityTaxFormFieldsResponse
)
