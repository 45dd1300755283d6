/*
 * Lists every place the reservation summary screen can send the user, each case carrying the data
 * its destination needs: a reservation number, a flight type, a URL or an Intent that is already
 * built. Because the class is sealed, a when over it can cover every case with no else branch.
 */
package pl.valraren.feature.reservation.details.summary.navigation

import android.content.Intent
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

internal sealed class ReservationSummaryDirection {
    data class ToChat(val reservationNumber: String) : ReservationSummaryDirection()
    /**
     * The flightId may be left out, and it then reaches navigation as null.
     */
    data class ToFlights(
        val reservationNumber: String,
        val flightId: String? = null,
        val flightType: ReservationFlightType
    ) : ReservationSummaryDirection()
    data class NavigateToUrl(val url: String) : ReservationSummaryDirection()
    data class ToDialerAppIntent(val intent: Intent) : ReservationSummaryDirection()
    data class ToSmsAppIntent(val intent: Intent) : ReservationSummaryDirection()
    data class ToComplaintForm(val reservationNumber: String) : ReservationSummaryDirection()
    data class ToComplaintHistory(val reservationNumber: String) : ReservationSummaryDirection()
    data class ToTransfer(
        val reservationNumber: String,
        val flightType: ReservationFlightType
    ) : ReservationSummaryDirection()

    data class ToTravelDocuments(val reservationNumber: String) : ReservationSummaryDirection()

    data class ToPayment(val reservationNumber: String) : ReservationSummaryDirection()
}
