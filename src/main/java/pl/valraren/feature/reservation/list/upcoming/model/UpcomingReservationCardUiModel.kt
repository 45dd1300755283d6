/*
 * Holds the display data for one upcoming reservation card and wraps it as a recycler item bound
 * to the card layout. A click on the details button is passed back to the supplied listener with
 * this card's id.
 */
package pl.valraren.feature.reservation.list.upcoming.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.view.infocards.model.ReservationInfoCardItemUiModel
import pl.valraren.feature.reservation.view.timer.model.ReservationTimerUiModel
import pl.valraren.feature.reservation.view.upsell.bookingcard.item.ReservationBookingCardUpsellUiModel

data class UpcomingReservationCardUiModel(
    val id: String,
    val reservationNumber: String,
    val hotelName: String,
    val isHotelNameVisible: Boolean,
    val locationName: String,
    val isLocationNameVisible: Boolean,
    val imageUrl: String,
    val reservationTimerUiModel: ReservationTimerUiModel,
    val infoCardItemUiModels: List<ReservationInfoCardItemUiModel>,
    val upsells: List<ReservationBookingCardUpsellUiModel>,
    val isUpsellScrollViewVisible: Boolean,
    val isUpsellsDividerVisible: Boolean,
    val onReservationDetailsButtonClickListener: (reservationId: String) -> Unit
) : UpcomingReservationUiModel {

    fun onReservationDetailsClick() {
        // Passes id, not reservationNumber, so the listener receives the card's identifier.
        onReservationDetailsButtonClickListener(id)
    }

    /**
     * The item id reuses this card's id. The binding variable exposes this model to the layout,
     * including onReservationDetailsClick.
     */
    fun toRecyclerItem() = RecyclerItem<UpcomingReservationUiModel>(
        id = id,
        data = this,
        layoutId = R.layout.item_upcoming_reservation_card,
        bindingVariableId = BR.upcomingReservationUiModel
    )
}
