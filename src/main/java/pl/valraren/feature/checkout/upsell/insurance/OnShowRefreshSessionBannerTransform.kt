/*
 * State transform that shows the session refresh banner, which the view model's session timer
 * mapper builds from the remaining time in milliseconds given to this transform.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal class OnShowRefreshSessionBannerTransform(
    private val viewModel: InsurancesViewModel,
    private val remainingTimeMs: Long
) : (InsurancesViewState) -> InsurancesViewState {

    override fun invoke(state: InsurancesViewState): InsurancesViewState =
        state.copy(
            sessionBannerUiModel = viewModel.sessionTimerMapper.mapSessionBanner(
                remainingTimeMs = remainingTimeMs
            )
        )
}
