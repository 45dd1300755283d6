/*
 * Replaces the session banner with one that the view model's session timer mapper builds from the
 * given remaining milliseconds.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

internal class RemainingTimeTransform(
    private val viewModel: PlaneSeatMapViewModel,
    private val remainingTimeMs: Long,
) : StateTransform<PlaneSeatMapViewState> {

    override fun invoke(state: PlaneSeatMapViewState) = state.copy(
        sessionBannerUiModel = viewModel.sessionTimerMapper.mapSessionBanner(remainingTimeMs = remainingTimeMs),
    )
}
