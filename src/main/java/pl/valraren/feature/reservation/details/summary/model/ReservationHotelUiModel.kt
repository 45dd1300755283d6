/*
 * Describes one hotel row and turns itself into a RecyclerItem that binds this model to the hotel
 * list layout.
 */
package pl.valraren.feature.reservation.details.summary.model

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class ReservationHotelUiModel(
    val id: String,
    val title: String,
    @StringRes val helperTextResId: Int,
    val helperTextParams: List<String>,
    val isBottomSpaceVisible: Boolean
) {

    /**
     * Must be set before onClick runs, or an exception is thrown; it sits outside equals, hashCode
     * and copy.
     */
    lateinit var onClickListener: (String) -> Unit

    fun onClick() = onClickListener(id)

    fun toRecyclerItem() =
        RecyclerItem(
            id = id,
            data = this,
            layoutId = R.layout.item_list_hotel,
            bindingVariableId = BR.reservationHotelUiModel
        )

}
