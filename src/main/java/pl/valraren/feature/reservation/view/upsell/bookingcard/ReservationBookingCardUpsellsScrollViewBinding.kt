/*
 * Data binding adapter that lets layouts supply the scroller's upsell list through the
 * reservationBookingCardUpsellsScrollView_items attribute, handing each bound list to setUpsells,
 * which rebuilds every tile.
 */
package pl.valraren.feature.reservation.view.upsell.bookingcard

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import pl.valraren.feature.reservation.view.upsell.bookingcard.item.ReservationBookingCardUpsellUiModel

object ReservationBookingCardUpsellsScrollViewBinding {
    @JvmStatic
    @BindingAdapter("reservationBookingCardUpsellsScrollView_items")
    fun ReservationBookingCardUpsellsScrollView.bindItems(
        upsells: List<ReservationBookingCardUpsellUiModel>,
    ) {
        setUpsells(upsells)
    }
}
