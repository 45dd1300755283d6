/*
 * Gathers the display data for the whole form: participant entries plus reservation and trip
 * details, with the form enabled unless told otherwise.
 */
package pl.valraren.feature.airportsecuritytax.model

data class AirportSecurityTaxFormUiModel(
  val participants: List<AirportSecurityTaxParticipantUiModel>,
  val reservationNumber: String,
  val hotelName: String,
  val startDate: String,
  val arrivalAirport: String,
  val title: String,
  val description: String,
  val destinationName: String,
  val isFormEnabled: Boolean = true,
)
