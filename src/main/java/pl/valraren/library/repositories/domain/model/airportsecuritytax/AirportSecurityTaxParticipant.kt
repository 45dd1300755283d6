/*
 * Holds one participant's id, birthdate string, infant flag, name and attached form fields.
 */
package pl.valraren.library.repositories.domain.model.airportsecuritytax

data class AirportSecurityTaxParticipant(
        val id: String,
        val birthdate: String,
        val infant: Boolean,
        val name: String,
        val formFields: AirportSecurityTaxFormFields
)
