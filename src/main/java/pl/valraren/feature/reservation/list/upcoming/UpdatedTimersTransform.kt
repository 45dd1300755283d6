/*
 * Builds a state reducer that swaps in the precomputed item list from TimerTickCollector
 * wholesale, without merging it with the current list.
 */
package pl.valraren.feature.reservation.list.upcoming

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationUiModel

internal class UpdatedTimersTransform(private val updatedUiModels: List<RecyclerItem<UpcomingReservationUiModel>>) :
    (UpcomingReservationListViewState) -> UpcomingReservationListViewState {
    override fun invoke(transform: UpcomingReservationListViewState) =
        transform.copy(upcomingReservations = updatedUiModels)
}
