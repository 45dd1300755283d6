/*
 * Lists the user actions the screen can send: navigating up, toggling resignation with its new
 * selection, pressing a card button by upsell id, or opening a link.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee

public sealed class PriceGuaranteeIntent {
    public data object NavigateUpPressed : PriceGuaranteeIntent()

    public data class ResignationPressed(
        public val isSelected: Boolean
    ) : PriceGuaranteeIntent()

    public data class UpsellButtonPressed(
        public val upsellId: String
    ) : PriceGuaranteeIntent()

    public data class UrlPressed(
        public val url: String
    ) : PriceGuaranteeIntent()
}
