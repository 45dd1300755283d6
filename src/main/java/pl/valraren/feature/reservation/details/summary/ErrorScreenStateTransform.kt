package pl.valraren.feature.reservation.details.summary

import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel

/**
 * Shows the error screen state and swaps in the model's heading and subheading, leaving every other field of the
 * state as it was.
 */
internal class ErrorScreenStateTransform(
    private val model: LegacyErrorScreenStateModel,
) : (ReservationSummaryViewState) -> ReservationSummaryViewState {
    override fun invoke(current: ReservationSummaryViewState): ReservationSummaryViewState {
        return current.copy(
            errorScreenStateHeadingTextResId = model.headingResId,
            errorScreenStateSubheadingTextResId = model.subheadingResId,
            isErrorScreenStateVisible = true,
        )
    }
}
