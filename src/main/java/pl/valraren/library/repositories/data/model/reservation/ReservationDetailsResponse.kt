/*
 * Holds the details of one reservation as a single immutable value, grouping its accommodations,
 * flights, participants, payment, documents and upsell groups with its counts, dates and status.
 */
package pl.valraren.library.repositories.data.model.reservation

import pl.valraren.library.repositories.data.model.reservation.upsell.ReservationUpsellGroupResponse

/**
 * Only status must be supplied, because it has no default; every other property may be omitted.
 * Omitted lists and nested objects become null, and pendingTransaction becomes false. Dates stay
 * as ISO strings and timeToStart as a string, with no parsing here.
 */
public data class ReservationDetailsResponse(
    val accommodations: List<ReservationDetailsAccommodationResponse>? = null,
    val adultCount: Int? = null,
    val childCount: Int? = null,
    val departureFlights: List<ReservationFlightsResponse>? = null,
    val documents: ReservationDetailsDocumentsResponse? = null,
    val imageUrl: String? = null,
    val infoBanners: List<InfoBannerResponse>? = null,
    val insuranceNames: List<String>? = null,
    val number: String? = null,
    val owner: ReservationDetailsOwnerResponse? = null,
    val participants: List<ReservationDetailsParticipantResponse>? = null,
    val payment: ReservationDetailsPaymentResponse? = null,
    val pendingTransaction: Boolean = false,
    val pnr: String? = null,
    val returnDateIso: String? = null,
    val returnFlights: List<ReservationFlightsResponse>? = null,
    val serviceCenterContact: ReservationDetailsServiceCenterContactResponse? = null,
    val startDateIso: String? = null,
    val status: ReservationStatusResponse,
    val timeToStart: String? = null,
    val travelDocumentsStatements: ReservationDetailsTravelDocumentsStatementsResponse? = null,
    val travelHubData: ReservationDetailsTravelHubDataResponse? = null,
    val upsellsGroups: List<ReservationUpsellGroupResponse>? = null
)
