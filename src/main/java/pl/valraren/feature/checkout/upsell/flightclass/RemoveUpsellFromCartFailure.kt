/*
 * Handles a failed upsell removal by emitting the intent that hides price-summary loading, then
 * clearing the loading flag on the variant with upsellId.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import pl.valraren.feature.checkout.main.CheckoutIntent

internal class RemoveUpsellFromCartFailure(
    private val model: FlightClassViewModel,
    private val upsellId: String,
) {

    suspend fun invoke(e: Throwable) {
        model.emitSideEffect(CheckoutIntent.HideLoadingOnPriceSummary)
        model.showUpsellVariantLoading(upsellId = upsellId, isLoading = false)
    }
}
