/*
 * Immutable screen state holding the upsell rows and an optional footer. Both are empty in
 * INITIAL, and the view model updates it by copy.
 */
package pl.valraren.app.ui.upsells.increaseflightclass

import pl.valraren.app.ui.upsells.increaseflightclass.list.IncreaseFlightClassFooter
import pl.valraren.app.ui.upsells.list.UpsellListItem

data class IncreaseFlightViewState(
    val upsells: List<UpsellListItem> = emptyList(),
    val footer: IncreaseFlightClassFooter? = null,
) {
    companion object {
        val INITIAL = IncreaseFlightViewState()
    }
}
