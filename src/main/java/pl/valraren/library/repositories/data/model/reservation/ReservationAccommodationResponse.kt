/*
 * Holds destination and hotel name, both optional and null by default.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationAccommodationResponse(
  val destination: String? = null,
  val hotelName: String? = null
)
