package pl.valraren.library.repositories.domain.model.reservation.details

import pl.valraren.library.repositories.domain.model.reservation.InfoBanner
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlight
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell

/**
 * Every property except timeToStartMs and isUpToDate is required, so callers must pass all of
 * them; timeToStartMs falls back to 0 and isUpToDate to true (a copy read from the database is
 * marked false). The owner, payment, documents, contact, travel hub
 * and travel document statements may be null, while all list properties are non-null and may be
 * empty.
 */
data class ReservationDetails(
    val updateTime: Long,
    val isLegacy: Boolean,
    val accommodations: List<ReservationDetailsAccommodation>,
    val adultCount: Int,
    val childCount: Int,
    val departureFlights: List<ReservationFlight>,
    val documents: ReservationDetailsDocuments?,
    val endDate: String,
    val imageUrl: String,
    val infoBanners: List<InfoBanner>,
    val insuranceNames: List<String>,
    val owner: ReservationDetailsOwner?,
    val participants: List<ReservationParticipant>,
    val payment: ReservationDetailsPayment?,
    val pnrCode: String,
    val reservationNumber: String,
    val returnFlights: List<ReservationFlight>,
    val serviceCenterContact: ReservationDetailsServiceCenterContact?,
    val startDate: String,
    val status: ReservationDetailsStatus,
    val timeToStartMs: Long = 0,
    val travelHubData: ReservationDetailsTravelHubData?,
    val travelDocumentsStatements: ReservationDetailsTravelDocumentsStatements?,
    val upsells: List<ReservationUpsell>,
    val isUpToDate: Boolean = true,
)
