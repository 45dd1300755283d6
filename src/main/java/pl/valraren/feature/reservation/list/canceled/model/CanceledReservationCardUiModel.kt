/*
 * Display data for one canceled reservation card. Label and date text are stored as string
 * resources plus format arguments, and the card can wrap itself as a recycler item bound to its
 * layout.
 */
package pl.valraren.feature.reservation.list.canceled.model

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class CanceledReservationCardUiModel(
    val reservationNumber: String,
    @StringRes
    val labelResId: Int,
    val labelParams: List<String>,
    val imageUrl: String,
    val location: String,
    @StringRes
    val dateResId: Int,
    val dateParams: List<String>,
) {
    /**
     * The reservation number becomes the item id, so two cards with the same number share one id.
     */
    fun toRecyclerItem() = RecyclerItem(
        id = reservationNumber,
        data = this,
        layoutId = R.layout.item_canceled_reservation_card,
        bindingVariableId = BR.canceledReservationCardUiModel,
    )
}
