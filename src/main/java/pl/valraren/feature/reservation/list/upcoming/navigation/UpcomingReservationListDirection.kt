/*
 * Lists the destinations the upcoming-reservation list can navigate to, each holding only the data
 * its target needs; most targets pair a legacy case with a newer one keyed by the same reservation
 * number.
 */
package pl.valraren.feature.reservation.list.upcoming.navigation

import android.content.Intent
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell

/**
 * Sealed, so a when over these cases can be exhaustive without else, and a new case must be
 * handled there.
 */
sealed class UpcomingReservationListDirection {

    data class ToCustomTabs(val url: String) : UpcomingReservationListDirection()
    /**
     * Equality falls back to Intent identity, since Intent does not override equals.
     */
    data class ToDeeplinkIntent(val deeplinkIntent: Intent) : UpcomingReservationListDirection()
    data class ToLegacyFlightsDetails(val reservationNumber: String) : UpcomingReservationListDirection()
    /**
     * Unlike its legacy counterpart, this case also needs the flight type, as ToTransfer does.
     */
    data class ToFlights(val reservationNumber: String, val flightType: ReservationFlightType) : UpcomingReservationListDirection()
    data class ToLegacyReservationDetails(val reservationNumber: String) : UpcomingReservationListDirection()
    data class ToReservationDetails(val reservationNumber: String) : UpcomingReservationListDirection()
    data class ToLegacyDocumentsDetails(val reservationNumber: String) : UpcomingReservationListDirection()
    data class ToTravelDocuments(val reservationNumber: String) : UpcomingReservationListDirection()
    data class ToLegacyPaymentDetails(val reservationNumber: String) : UpcomingReservationListDirection()
    data class ToPayment(val reservationNumber: String) : UpcomingReservationListDirection()
    data class ToLegacyTransferDetails(val reservationNumber: String) : UpcomingReservationListDirection()
    data class ToTransfer(val reservationNumber: String, val flightType: ReservationFlightType) : UpcomingReservationListDirection()
    /**
     * Has no newer counterpart and is the only case carrying a whole upsell model.
     */
    data class ToLegacyUpsellDetails(
        val reservationNumber: String,
        val upsell: ReservationUpsell,
    ) : UpcomingReservationListDirection()
}
