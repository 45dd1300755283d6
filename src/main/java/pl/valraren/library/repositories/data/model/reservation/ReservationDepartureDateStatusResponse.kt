/*
 * Same shape as the arrival status: a required label plus a priority, no defaults.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationDepartureDateStatusResponse(
  val label: String,
  val priority: ReservationPriorityResponse
)
