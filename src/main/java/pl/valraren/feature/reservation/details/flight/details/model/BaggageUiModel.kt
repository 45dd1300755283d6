/*
 * Holds one baggage row's texts, icon drawable, icon colour resource and position flags, which all
 * default to false.
 */
package pl.valraren.feature.reservation.details.flight.details.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class BaggageUiModel(
    val name: String,
    val description: String,
    @DrawableRes val iconRes: Int,
    @ColorRes val iconColorResId: Int,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val isBottomDividerVisible: Boolean = false
) {
    /**
     * Wraps this model with the baggage row layout and its binding variable, passing name as the
     * first argument.
     */
    fun toRecyclerItem() = RecyclerItem(
        name,
        this,
        R.layout.item_reservation_details_flight_baggage,
        BR.baggageUiModel
      )
}
