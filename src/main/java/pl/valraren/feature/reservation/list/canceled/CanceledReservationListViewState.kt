/*
 * Immutable screen state for the canceled reservation list: the mapped recycler items, plus a
 * status screen described by resource ids and its own visibility flag.
 */
package pl.valraren.feature.reservation.list.canceled

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.list.canceled.model.CanceledReservationCardUiModel

/**
 * By default both the list and the status screen are hidden, and the resource ids stay 0 until a
 * result sets them.
 */
data class CanceledReservationListViewState(
    val canceledReservations: List<RecyclerItem<CanceledReservationCardUiModel>> = emptyList(),
    val isCanceledReservationListVisible: Boolean = false,
    @DrawableRes val errorScreenStateImageResId: Int = 0,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val isErrorScreenStateVisible: Boolean = false
)
