/*
 * Closed set of effects; its one case carries a snackbar error message.
 */
package pl.valraren.feature.checkout.upsell.flightclass

sealed class FlightClassSideEffect {
    data class ShowErrorSnackBar(val message: String) : FlightClassSideEffect()
}
