package pl.valraren.app.model

/**
 * Screen subtype that only forwards the reservation number to its Reservation base.
 */
class ReservationDocuments(reservationNumber: String) : Reservation(reservationNumber)
