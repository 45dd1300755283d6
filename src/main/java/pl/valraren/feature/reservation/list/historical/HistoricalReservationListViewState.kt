/*
 * Holds the immutable state of the historical reservations screen: the card items to show, flags
 * for whether the list, error state and loading indicator are visible, and resource ids for the
 * error image, heading and subheading.
 */
package pl.valraren.feature.reservation.list.historical

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.list.historical.model.HistoricalReservationCardUiModel

/**
 * Every flag defaults to false and the list to empty, so a state built with no arguments shows
 * nothing until it is copied with new values.
 */
data class HistoricalReservationListViewState(
    val historicalReservations: List<RecyclerItem<HistoricalReservationCardUiModel>> = emptyList(),
    val isHistoricalReservationListVisible: Boolean = false,

    @DrawableRes
    val errorScreenStateImageResId: Int = 0,

    @StringRes
    val errorScreenStateHeadingTextResId: Int = 0,

    @StringRes
    val errorScreenStateSubheadingTextResId: Int = 0,
    val isErrorScreenStateVisible: Boolean = false,
    val isLoadingVisible: Boolean = false
)
