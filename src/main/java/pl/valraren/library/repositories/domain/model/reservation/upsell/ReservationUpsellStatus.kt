/*
 * Upsell state of a reservation, with UNKNOWN beside the four known states.
 */
package pl.valraren.library.repositories.domain.model.reservation.upsell

enum class ReservationUpsellStatus { SOLD_AND_AVAILABLE, AVAILABLE, SOLD, ORDERED, UNKNOWN }
