/*
 * Open Screen subtype that every reservation screen below extends, carrying the reservation
 * number.
 */
package pl.valraren.app.model

open class Reservation constructor(
	val reservationNumber: String,
) : Screen()
