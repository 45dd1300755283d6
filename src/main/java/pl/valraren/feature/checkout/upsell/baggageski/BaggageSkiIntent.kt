/*
 * User actions the ski-baggage upsell screen can send: choosing a variant by id, toggling
 * resignation, navigating up, opening a link.
 */
package pl.valraren.feature.checkout.upsell.baggageski

sealed class BaggageSkiIntent {
    data class OnUpsellButtonClicked(val upsellId: String) : BaggageSkiIntent()
    data class UpsellResignationPressed(val isSelected: Boolean) : BaggageSkiIntent()
    data object NavigateUpPressed : BaggageSkiIntent()
    data class UrlPressed(val url: String) : BaggageSkiIntent()
}
