/*
 * Defines one-shot effects for the insurance step. Its only case shows an error snack bar with a
 * message.
 */
package pl.valraren.feature.checkout.upsell.insurance

sealed class InsuranceSideEffect {
    data class ShowErrorSnackBar(
        val message: String
    ) : InsuranceSideEffect()
}
