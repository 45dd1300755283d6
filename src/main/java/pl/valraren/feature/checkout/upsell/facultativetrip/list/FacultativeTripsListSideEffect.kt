/*
 * Sealed set of one-off effects; its only case asks for an error snackbar showing the given
 * message.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list

sealed class FacultativeTripsListSideEffect {
    data class ShowErrorSnackbar(val message: String) : FacultativeTripsListSideEffect()
}
