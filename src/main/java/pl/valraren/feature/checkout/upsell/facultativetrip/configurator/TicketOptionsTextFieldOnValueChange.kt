/*
 * File-private no-op string callback; the expression body just returns Unit, matching the
 * empty-block variants.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

private object TicketOptionsTextFieldOnValueChange : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
