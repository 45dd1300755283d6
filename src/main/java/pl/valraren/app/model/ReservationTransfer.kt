package pl.valraren.app.model

/**
 * Reservation subtype, told apart from its siblings only by class, not fields.
 */
class ReservationTransfer(reservationNumber: String) : Reservation(reservationNumber)
