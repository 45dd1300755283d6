/*
 * File-private `(String) -> Unit` singleton that accepts any string and does nothing.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

private object LanguageTextFieldOnValueChange : (String) -> Unit {
    override fun invoke(it: String) {}
}
