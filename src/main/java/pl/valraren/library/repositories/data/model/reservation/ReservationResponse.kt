/*
 * Holds one reservation as a plain data class: a required status plus dates, lists, messages and
 * links that may each be absent.
 */
package pl.valraren.library.repositories.data.model.reservation

import pl.valraren.library.repositories.data.model.reservation.upsell.ReservationUpsellGroupResponse

/**
 * Only status must be passed when constructing; pendingTransaction defaults to false, and the list
 * fields default to null rather than empty lists, so readers must handle null.
 */
data class ReservationResponse(
    val reservationId: String? = null,
    val imageUrl: String? = null,
    val startDateIso: String? = null,
    val returnDateIso: String? = null,
    val accomodations: List<ReservationAccommodationResponse>? = null,
    val reservationNotAvailableMessage: String? = null,
    val status: ReservationStatusResponse,
    val timeToStart: String? = null,
    val pendingTransaction: Boolean = false,
    val upsellsGroups: List<ReservationUpsellGroupResponse>? = null,
    val survey: SurveyResponse? = null,
    val links: List<ReservationLinkResponse>? = null
)
