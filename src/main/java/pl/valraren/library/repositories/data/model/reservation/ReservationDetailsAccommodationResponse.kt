/*
 * Five optional strings defaulting to null; the start date stays an unparsed string.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationDetailsAccommodationResponse(
  val destination: String? = null,
  val duration: String? = null,
  val hotelCode: String? = null,
  val hotelName: String? = null,
  val startDateIso: String? = null
)
