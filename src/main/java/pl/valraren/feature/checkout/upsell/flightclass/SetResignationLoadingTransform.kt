/*
 * Sets resignation loading: each upsell button is enabled exactly when isLoading is false, and a
 * null resignation model stays null; for example, isLoading true disables all buttons.
 */
package pl.valraren.feature.checkout.upsell.flightclass

internal class SetResignationLoadingTransform(
    private val isLoading: Boolean
) : (FlightClassViewState) -> FlightClassViewState {

    override fun invoke(model: FlightClassViewState) = model.copy(
        upsellUiModels = model.upsellUiModels.map {
            it.copy(
                isButtonEnabled = !isLoading
            )
        },
        upsellResignationUiModel = model.upsellResignationUiModel?.copy(isLoading = isLoading)
    )
}
