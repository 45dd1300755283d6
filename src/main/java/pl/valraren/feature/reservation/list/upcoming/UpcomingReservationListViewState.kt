/*
 * Holds the state that the upcoming reservations list screen renders: the list's recycler items,
 * plus the image, heading and subheading resource IDs and the visibility flag for its error
 * screen.
 */
package pl.valraren.feature.reservation.list.upcoming

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationUiModel

/**
 * The defaults give an empty list with the error screen hidden.
 */
data class UpcomingReservationListViewState(
    val upcomingReservations: List<RecyclerItem<UpcomingReservationUiModel>> = listOf(),
    @DrawableRes val errorScreenStateImageResId: Int = 0,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val isErrorScreenStateVisible: Boolean = false
)
