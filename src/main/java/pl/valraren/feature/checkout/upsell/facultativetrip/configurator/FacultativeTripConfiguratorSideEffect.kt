/*
 * Sealed effect type whose only subtype carries the text for an error snackbar.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

sealed class FacultativeTripConfiguratorSideEffect {
    data class ShowErrorSnackbar(val message: String) : FacultativeTripConfiguratorSideEffect()
}
