package pl.valraren.feature.checkout.upsell.flightclass

/**
 * Marks both loading flags before upsell data is fetched.
 */
internal object LoadUpsellDataTransform : (FlightClassViewState) -> FlightClassViewState {

    override fun invoke(model: FlightClassViewState) = model.copy(
        isResinationLoading = true,
        isLoading = true
    )
}
