/*
 * Handles a failed removal with resignation by emitting the intent that hides price-summary
 * loading, then turning resignation loading off.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import pl.valraren.feature.checkout.main.CheckoutIntent

internal class RemoveUpsellFromCartWithResignationFailure(
    private val model: FlightClassViewModel,
) {

    suspend fun invoke(e: Throwable) {
        model.emitSideEffect(CheckoutIntent.HideLoadingOnPriceSummary)
        model.setResignationLoading(isLoading = false)
    }
}
