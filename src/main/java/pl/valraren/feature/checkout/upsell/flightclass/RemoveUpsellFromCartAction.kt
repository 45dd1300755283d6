/*
 * Handles a successful upsell removal by emitting the PriceLoaded checkout intent, then showing
 * the selected variants for the returned cart list.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

internal class RemoveUpsellFromCartAction(
    private val model: FlightClassViewModel,
) {

    suspend fun invoke(list: List<CartUpsellVariant>) {
        model.emitSideEffect(CheckoutIntent.PriceLoaded)
        model.showUpsellVariantSelected(cart = list)
    }
}
