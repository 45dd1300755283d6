/*
 * Defines one-off screen effects; its only case shows an error snackbar with a message.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee

public sealed class PriceGuaranteeSideEffect {
    public data class ShowErrorSnackBar(
        public val message: String
    ) : PriceGuaranteeSideEffect()
}
