/*
 * Copies the view state with its session banner set to null, keeping every other field.
 */
package pl.valraren.feature.checkout.upsell.flightclass

internal object HideRefreshSessionBannerTransform : (FlightClassViewState) -> FlightClassViewState {

    override fun invoke(model: FlightClassViewState) = model.copy(
        sessionBannerUiModel = null
    )
}
