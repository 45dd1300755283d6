/*
 * Holds a cart variant list and, when invoked, passes it to showUpsellVariantSelected on the view
 * model.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

internal class ShowUpsellVariantSelected(
    private val model: FlightClassViewModel,
    private val list: List<CartUpsellVariant>,
) {

    fun invoke() = model.showUpsellVariantSelected(cart = list)
}
