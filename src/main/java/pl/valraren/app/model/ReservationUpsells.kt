package pl.valraren.app.model

/**
 * Adds no fields; its class alone tells it apart from other Reservation screens.
 */
class ReservationUpsells(reservationNumber: String) : Reservation(reservationNumber)
