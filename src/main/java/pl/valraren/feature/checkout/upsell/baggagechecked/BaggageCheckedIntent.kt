/*
 * User actions the baggage upsell screen sends: going up, picking an upsell by id, setting
 * resignation on or off, or opening a link.
 */
package pl.valraren.feature.checkout.upsell.baggagechecked

sealed class BaggageCheckedIntent {

    data object NavigateUpPressed : BaggageCheckedIntent()

    data class UpsellButtonPressed(
        val upsellId: String
    ) : BaggageCheckedIntent()

    data class UpsellResignationPressed(
        val isSelected: Boolean
    ) : BaggageCheckedIntent()

    data class UrlPressed(
        val url: String
    ) : BaggageCheckedIntent()
}
