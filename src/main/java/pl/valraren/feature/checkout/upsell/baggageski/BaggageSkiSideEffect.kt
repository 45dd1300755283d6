/*
 * One-off effect that shows an already resolved error message in a snack bar.
 */
package pl.valraren.feature.checkout.upsell.baggageski

sealed class BaggageSkiSideEffect {
    data class ShowErrorSnackBar(val message: String) : BaggageSkiSideEffect()
}
