/*
 * Describes one historical reservation card and turns it into a recycler item that a data-binding
 * layout can render and that reports taps. The reservation number is both the item id and the
 * value passed back on click.
 */
package pl.valraren.feature.reservation.list.historical.model

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class HistoricalReservationCardUiModel(
    val reservationNumber: String,
    @StringRes
    val labelResId: Int,
    val labelParams: List<String>,
    val imageUrl: String,
    val location: String,
    @StringRes
    val dateResId: Int,
    val dateParams: List<String>,
    val onItemClickListener: (String) -> Unit
) {

    /**
     * Sends this card's reservation number to the supplied callback, so the handler knows which
     * reservation was tapped.
     */
    fun onItemClick() {
        onItemClickListener.invoke(reservationNumber)
    }

    /**
     * Pairs the card with its layout and binding variable; cards with equal reservation numbers
     * get the same item id.
     */
    fun toRecyclerItem() = RecyclerItem(
        id = reservationNumber,
        data = this,
        layoutId = R.layout.item_historical_reservation_card,
        bindingVariableId = BR.historicalReservationCardUiModel
    )
}
