/*
 * Immutable airport security tax section: title and descriptions, alert messages, destination
 * name, participant list and status.
 */
package pl.valraren.library.repositories.domain.model.airportsecuritytax

data class AirportSecurityTax(
    val alertErrorMessage: String,
    val alertSuccessMessage: String,
    val destinationName: String,
    val participants: List<AirportSecurityTaxParticipant>,
    val sectionDescription: String,
    val sectionInfantsDescription: String,
    val sectionTitle: String,
    val status: Status
)
