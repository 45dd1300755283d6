package pl.valraren.feature.checkout.upsell.flightclass

/**
 * Marks loading before upsell data is fetched.
 */
internal object LoadUpsellDataTransform : (FlightClassViewState) -> FlightClassViewState {

    override fun invoke(model: FlightClassViewState) = model.copy(
        isLoading = true
    )
}
