/*
 * Builds a state reducer that rebuilds only the reservation list and lets copy keep the other
 * state fields.
 */
package pl.valraren.feature.reservation.list.upcoming

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingOutdatedReservationCardUiModel
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationUiModel

// Marks the outdated reservation card with the given id as refreshing.
internal class UpcomingRefreshReservationTransform(private val id: String) :
    (UpcomingReservationListViewState) -> UpcomingReservationListViewState {
    /**
     * Both the id and the outdated-card type must match, so an item with that id but another type
     * is kept as is, and the is check smart-casts data so that it can be copied. When nothing
     * matches, the result holds the same items.
     */
    override fun invoke(transform: UpcomingReservationListViewState) =
        transform.copy(upcomingReservations = transform.upcomingReservations.map { reservationItem: RecyclerItem<UpcomingReservationUiModel> ->
            if (reservationItem.id == id && reservationItem.data is UpcomingOutdatedReservationCardUiModel) reservationItem.copy(
                data = reservationItem.data.copy(isRefreshButtonProgressVisible = true)
            ) else reservationItem
        })
}
