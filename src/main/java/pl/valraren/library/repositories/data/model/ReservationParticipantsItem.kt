/*
 * Pairs a reservation number with its participant list, and Gson leaves either one null when its
 * key is missing.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class ReservationParticipantsItem(
	@SerializedName("reservationNumber")
	val reservationNumber: String? = null,
	@SerializedName("participants")
	val participants: List<ParticipantsItem>? = null
)
