/*
 * After a removal with resignation succeeds, passes reloadFlightState a block that marks
 * resignation as selected together with the returned cart list.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

internal class RemoveUpsellFromCartWithResignationAction(
    private val model: FlightClassViewModel,
) {

    suspend fun invoke(list: List<CartUpsellVariant>) {
        model.reloadFlightState {
            model.setResignationSelected(isResignationSelected = true, cart = list)
        }
    }
}
