/*
 * String callback whose invoke ignores every value passed to it.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

private object DateTextFieldNoOp : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
