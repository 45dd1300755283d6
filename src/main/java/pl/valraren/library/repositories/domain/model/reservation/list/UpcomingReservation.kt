/*
 * Holds the display data for one upcoming reservation as an immutable value, including timing
 * flags, optional payment info, date strings and upsell offers.
 */
package pl.valraren.library.repositories.domain.model.reservation.list

import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentInfo
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell

/**
 * Callers must pass the four leading strings, paymentInfo (nullable) and isOutdated; other fields
 * default to zero, false, empty strings or an empty list.
 */
data class UpcomingReservation(
	val reservationNumber: String,
	val destinationName: String,
	val hotelName: String,
	val imageUrl: String,
	val timeToStartMs: Long = 0L,
	val hasStarted: Boolean = false,
	val paymentInfo: ReservationPaymentInfo?,
	val documentsAvailabilityStatus: String = "",
	val transferToHotelDate: String = "",
	val transferToAirportDate: String = "",
	val flightDate: String = "",
	val upsells: List<ReservationUpsell> = emptyList(),
	val isOutdated: Boolean,
	val outdatedReservationMessage: String = "",
)
