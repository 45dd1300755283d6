/*
 * Exposes reservationInfoCardsView_items as a data-binding attribute. Each new list is forwarded
 * to setReservationInfoCardItems, which clears the view and rebuilds all rows.
 */
package pl.valraren.feature.reservation.view.infocards

import androidx.databinding.BindingAdapter
import pl.valraren.feature.reservation.view.infocards.model.ReservationInfoCardItemUiModel

object ReservationInfoCardsViewBinding {

    @JvmStatic
    @BindingAdapter("reservationInfoCardsView_items")
    fun bindReservationInfoCardItems(
        reservationInfoCardsView: ReservationInfoCardsView,
        items: List<ReservationInfoCardItemUiModel>
    ) {
        reservationInfoCardsView.setReservationInfoCardItems(items)
    }
}
