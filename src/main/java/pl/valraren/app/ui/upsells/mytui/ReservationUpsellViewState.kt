/*
 * Holds the reservation upsell screen state: loading and offline flags, the upsell list,
 * facultative trips, optional summary rows and an optional cart summary.
 */
package pl.valraren.app.ui.upsells.mytui

import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.app.ui.upsells.mytui.list.UpsellsSummaryListItem

data class ReservationUpsellViewState(
    val isLoading: Boolean,
    val isOffline: Boolean,
    val upsells: List<UpsellListItem>,
    val facultativeTrips: UpsellListItem.Trips?,
    val upsellSummary: UpsellsSummaryListItem? = null,
    val tripsSummary: UpsellsSummaryListItem? = null,
    val cartSummary: CartSummary? = null
) {
    /**
     * The defaults give a zero price and no-op listeners, so a loading cart can be built from
     * isLoading alone.
     */
    data class CartSummary(
        val isLoading: Boolean,
        val price: Double = 0.0,
        val proceedClickListener: () -> Unit = {},
        val infoClickListener: () -> Unit = {}
    )

    companion object {
        // Starting state: not loading, not offline, no upsells or trips, and every summary null.
        val INITIAL = ReservationUpsellViewState(
            isLoading = false,
            isOffline = false,
            upsells = emptyList(),
            facultativeTrips = null,
            cartSummary = null
        )
    }
}
