package pl.valraren.app.model

/**
 * Reservation screen subtype that adds nothing beyond the given reservation number.
 */
class ReservationChat(reservationNumber: String) : Reservation(reservationNumber)
