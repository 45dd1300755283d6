/*
 * Sealed set of one-off effects; ShowErrorSnackbar carries the message text to display.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

sealed class FacultativeTripDetailsSideEffect {

    data class ShowErrorSnackbar(val message: String) : FacultativeTripDetailsSideEffect()
}
