/*
 * File-private `(String) -> Unit` singleton whose `invoke` ignores the given text entirely.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

private object HourTextFieldOnValueChange : (String) -> Unit {
    override fun invoke(it: String) {}
}
