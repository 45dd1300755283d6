/*
 * Carries the participants for one destination plus section titles, descriptions, alert messages
 * and a StatusResponse value.
 */
package pl.valraren.library.repositories.data.model.airportsecuritytax

data class AirportSecurityTaxResponse(
    val alertErrorMessage: String,
    val alertSuccessMessage: String,
    val destinationName: String,
    val participants: List<AirportSecurityTaxParticipantResponse>,
    val sectionDescription: String,
    val sectionInfantsDescription: String,
    val sectionTitle: String,
    val status: StatusResponse
)
