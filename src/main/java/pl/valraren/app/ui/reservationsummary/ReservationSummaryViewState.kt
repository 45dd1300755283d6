/*
 * Holds the immutable state of the reservation summary screen: a loading flag, optional
 * reservation details, optional departure and arrival transfer items, and discount info for
 * facultative trips.
 */
package pl.valraren.app.ui.reservationsummary

import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import pl.valraren.app.ui.reservationsummary.list.SummaryItem
import pl.valraren.library.repositories.domain.model.FacultativeTripDiscountInfo

data class ReservationSummaryViewState(
    val isLoading: Boolean,
    val reservationDetails: ReservationDetailsModel?,
    val departureTransfer: SummaryItem.Transfer?,
    val arrivalTransfer: SummaryItem.Transfer?,
    val facultativeTripDiscountInfo: FacultativeTripDiscountInfo
) {
    companion object {
        /**
         * Starting state: loading, with no details or transfers and a default-constructed discount
         * info. Being a data class, later states can be derived from it with copy.
         */
        val INITIAL = ReservationSummaryViewState(
            isLoading = true,
            reservationDetails = null,
            departureTransfer = null,
            arrivalTransfer = null,
            facultativeTripDiscountInfo = FacultativeTripDiscountInfo()
        )
    }
}
