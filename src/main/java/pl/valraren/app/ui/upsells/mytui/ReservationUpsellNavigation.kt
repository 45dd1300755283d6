/*
 * Names each destination or event the reservation upsell flow can request, as a sealed hierarchy
 * so that a `when` over it must handle every case, with each subclass carrying only the data its
 * target needs.
 */
package pl.valraren.app.ui.upsells.mytui

import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsells.ReservationUpsellsSummary
import pl.valraren.app.model.payments.ChooseSeatsData

sealed class ReservationUpsellNavigation {
    data class SummaryDialog(val model: ReservationUpsellsSummary) : ReservationUpsellNavigation()
    data class TripProgram(
        val trip: pl.valraren.app.components.model.facultativetrips.FacultativeTrip,
        val selectedDay: FacultativeTripDay,
        val reservationDetailsModel: ReservationDetailsModel
    ) : ReservationUpsellNavigation()

    /**
     * The trip model is written fully qualified here and in TripProgram because this nested
     * class's simple name shadows that model type.
     */
    data class FacultativeTrip(
        val trip: pl.valraren.app.components.model.facultativetrips.FacultativeTrip,
        val reservationDetailsModel: ReservationDetailsModel
    ) : ReservationUpsellNavigation()

    /**
     * A singleton object, since this case carries no data.
     */
    object InvalidSessionDialog : ReservationUpsellNavigation()
    data class ChooseSeats(val chooseSeatsData: ChooseSeatsData) : ReservationUpsellNavigation()
    data class SelectedSeats(
        val departureAirport: String,
        val arrivalAirport: String
    ) : ReservationUpsellNavigation()

    data class InfoPopup(val title: String, val message: String) : ReservationUpsellNavigation()
    data class Payment(val reservationId: String, val model: ReservationUpsellsSummary) :
        ReservationUpsellNavigation()

    /**
     * Attachment and UrlLink share the same fields and differ only by type.
     */
    data class Attachment(val title: String, val url: String) : ReservationUpsellNavigation()
    data class UrlLink(val title: String, val url: String) : ReservationUpsellNavigation()
}
