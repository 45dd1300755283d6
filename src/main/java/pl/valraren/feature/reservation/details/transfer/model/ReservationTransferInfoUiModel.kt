/*
 * Describes one transfer-info row, a text label with a string-resource subheading plus position
 * and divider flags, and turns it into a data-bound list item.
 */
package pl.valraren.feature.reservation.details.transfer.model

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class ReservationTransferInfoUiModel(
    val label: String,
    @StringRes val subheading: Int,
    val isFirstItem: Boolean = false,
    val isLastItem: Boolean = false,
    val isBottomDividerVisible: Boolean = false,
) {
    /**
     * The label doubles as the item id, so rows with equal labels share an id.
     */
    fun toRecyclerItem() = RecyclerItem(
        id = label,
        data = this,
        layoutId = R.layout.item_transfer_info,
        bindingVariableId = BR.reservationTransferInfoUiModel
    )
}
