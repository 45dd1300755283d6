/*
 * Replaces only the session banner in the view state with the one sessionTimerMapper builds from
 * the given remaining milliseconds.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

internal class RemainingTimeTransform(private val viewModel: FacultativeTripConfiguratorViewModel, private val remainingTimeMs: Long) :
    (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState =
        prev.copy(sessionBannerUiModel = viewModel.sessionTimerMapper.mapSessionBanner(remainingTimeMs))
}
