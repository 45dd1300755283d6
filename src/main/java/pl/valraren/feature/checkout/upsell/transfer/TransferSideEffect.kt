/*
 * Events for the screen beyond its state; the only case asks for an error snackbar with its
 * message.
 */
package pl.valraren.feature.checkout.upsell.transfer

internal sealed class TransferSideEffect {
    data class ShowErrorSnackbar(val message: String) : TransferSideEffect()
}
