/*
 * One-off effect carrying already resolved error text that the screen shows as a snackbar.
 */
package pl.valraren.feature.checkout.upsell.baggagechecked

sealed class BaggageCheckedSideEffect {

    data class ShowErrorSnackBar(val message: String) : BaggageCheckedSideEffect()
}
