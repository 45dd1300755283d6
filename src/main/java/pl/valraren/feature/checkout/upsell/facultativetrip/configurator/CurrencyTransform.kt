/*
 * Rebuilds only the formatted discounted total, from the view model's current total and display
 * currency, so the shown price follows a currency change while the rest of the state is kept.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

internal class CurrencyTransform(private val viewModel: FacultativeTripConfiguratorViewModel) : (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState = prev.copy(
        uiModel = prev.uiModel.copy(
            totalFormattedDiscountedPrice = viewModel.tripConfiguratorMapper.mapToPrice(viewModel.totalDiscountedPrice, viewModel.currencyDisplayValue)
        )
    )
}
