/*
 * Holds the checkout upsell screen state: the offer details row, the upsell list and optional
 * facultative trips, starting empty in INITIAL.
 */
package pl.valraren.app.ui.upsells.checkout

import pl.valraren.app.ui.upsells.list.UpsellListItem

data class CheckoutUpsellsViewState(
    val offerDetails: OfferDetailsListItem?,
    val upsells: List<UpsellListItem>,
    val facultativeTrips: UpsellListItem.Trips?,
) {
    companion object {
        val INITIAL = CheckoutUpsellsViewState(
            offerDetails = null,
            upsells = emptyList(),
            facultativeTrips = null,
        )
    }
}
