/*
 * Leg of a reservation's flight: the departure or the return.
 */
package pl.valraren.library.repositories.domain.model.reservation

enum class ReservationFlightType { DEPARTURE, RETURN }
