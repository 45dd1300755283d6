package pl.valraren.app.model

/**
 * Adds no members; it passes the reservation number straight to Reservation.
 */
class ReservationFlightDetails(reservationNumber: String) : Reservation(reservationNumber)
