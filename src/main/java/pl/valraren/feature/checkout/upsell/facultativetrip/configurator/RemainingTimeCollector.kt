/*
 * Turns each emitted value into remaining session time and updates the view state: the banner is
 * refreshed while the time is in range, and at zero or below the session is ended.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant
import pl.valraren.feature.checkout.common.isTimeInRange

internal class RemainingTimeCollector(
    private val viewModel: FacultativeTripConfiguratorViewModel,
    private val now: Instant,
    private val sessionExpirationDate: Instant
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        val remainingTime = viewModel.sessionTimerMapper.mapRemainingTimeMs(now, sessionExpirationDate, value)
        if (remainingTime.isTimeInRange()) {
            viewModel.transform(RemainingTimeTransform(viewModel, remainingTime))
        }
        // Checked separately from the range test, so both branches run for one value if
        // isTimeInRange accepts zero or less; the banner is removed, then the counter stops, then
        // the dialog shows.
        if (remainingTime <= 0) {
            viewModel.transform(SessionExpiredTransform)
            viewModel.stopCounter()
            viewModel.showSessionExpiredDialog()
        }
    }
}
