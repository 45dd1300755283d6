/*
 * Builds the session banner from the remaining milliseconds with the view model's
 * sessionTimerMapper; this.model names the view model because the parameter model shadows it with
 * the state.
 */
package pl.valraren.feature.checkout.upsell.flightclass

internal class ShowRefreshSessionBannerTransform(
    private val model: FlightClassViewModel,
    private val remainingTimeMs: Long
) : (FlightClassViewState) -> FlightClassViewState {

    override fun invoke(model: FlightClassViewState) = model.copy(
        sessionBannerUiModel = this.model.sessionTimerMapper.mapSessionBanner(
            remainingTimeMs
        )
    )
}
