/*
 * Collects Long ticks, passes the current reservation items and each tick to updateTimers, and
 * then applies the result through UpdatedTimersTransform.
 */
package pl.valraren.feature.reservation.list.upcoming

import kotlinx.coroutines.flow.FlowCollector

internal class TimerTickCollector<T>(private val viewModel: UpcomingReservationListViewModel) :
    FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Reads viewState at each tick, so the newest list is the input.
        val updatedUiModels = viewModel.updateTimers(
            viewModel.viewState.value.upcomingReservations,
            value
        )
        viewModel.transform(UpdatedTimersTransform(updatedUiModels))
    }
}
