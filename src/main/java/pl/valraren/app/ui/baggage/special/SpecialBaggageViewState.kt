/*
 * Holds what the special baggage screen renders, a loading flag, an optional header, the baggage
 * rows and an optional footer, with INITIAL as the empty start.
 */
package pl.valraren.app.ui.baggage.special

import pl.valraren.app.ui.baggage.special.adapter.SpecialBaggageListItem

data class SpecialBaggageViewState(
    val isLoading: Boolean,
    val header: SpecialBaggageListItem.DetailsHeader?,
    val items: List<SpecialBaggageListItem.Baggage>,
    val footer: SpecialBaggageListItem.ButtonsFooter?
) {
    companion object {
        val INITIAL = SpecialBaggageViewState(
            isLoading = false,
            header = null,
            items = emptyList(),
            footer = null,
        )
    }
}
