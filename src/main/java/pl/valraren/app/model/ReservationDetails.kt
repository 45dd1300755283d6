package pl.valraren.app.model

/**
 * Reservation subtype with no own state; its type alone marks this screen.
 */
class ReservationDetails(reservationNumber: String) : Reservation(reservationNumber)
