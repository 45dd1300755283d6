/*
 * Converts each emitted value, passed as total time, into remaining session time. While
 * isTimeInRange holds, it refreshes the banner; at zero or below, it clears the banner, stops the
 * counter and shows the expiry dialog.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant
import pl.valraren.feature.checkout.common.isTimeInRange

internal class SessionCounterCollector(
    private val viewModel: PlaneSeatMapViewModel,
    private val now: Instant,
    private val sessionExpirationDate: Instant,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        val remainingTimeMs = viewModel.sessionTimerMapper.mapRemainingTimeMs(
            dateNow = now,
            sessionRemainingDate = sessionExpirationDate,
            totalTimeMs = value,
        )

        if (remainingTimeMs.isTimeInRange()) {
            viewModel.transform(RemainingTimeTransform(viewModel, remainingTimeMs))
        }

        // This is not an else branch: a non-positive value that also passes isTimeInRange gets the
        // banner updated first, then cleared.
        if (remainingTimeMs <= 0L) {
            viewModel.transform(ExpiredTransform)
            viewModel.stopCounter()
            viewModel.showSessionExpiredDialog()
        }
    }
}
