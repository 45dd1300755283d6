/*
 * Intent callback whose invoke ignores every intent and returns without effect.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

private object ContentIntentNoOp : (FacultativeTripConfiguratorIntent) -> Unit {
    override fun invoke(it: FacultativeTripConfiguratorIntent) {
    }
}
