/*
 * Immutable UI state for one participant: identity, birthdate, infant flag and description, plus
 * two separate lists of form field models.
 */
package pl.valraren.feature.airportsecuritytax.model

data class AirportSecurityTaxParticipantUiModel(
    val id: String,
    val birthdate: String,
    val isInfant: Boolean,

    val name: String,
    val formFields: List<AirportSecurityTaxFormFieldUiModel>,
    val datePickerFields: List<AirportSecurityTaxFormFieldUiModel>,
    val infantDescription: String,
)
