package pl.valraren.app.model

/**
 * Stateless Reservation subclass whose only data is the inherited reservation number.
 */
class ReservationPaymentDetails(reservationNumber: String) : Reservation(reservationNumber)
