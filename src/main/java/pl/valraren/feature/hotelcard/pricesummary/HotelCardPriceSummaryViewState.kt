/*
 * Immutable state holding the formatted totals, the per-item price rows, the screen-state overlay
 * and the loading flag for the price summary view.
 */
package pl.valraren.feature.hotelcard.pricesummary

import pl.valraren.feature.hotelcard.pricesummary.model.PricesSummaryUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * No-argument construction gives empty price strings, no rows and both flags false.
 */
data class HotelCardPriceSummaryViewState(
    val fullPrice: String = "",
    val oldFullPrice: String = "",
    val items: List<PricesSummaryUiModel> = listOf(),
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isLoading: Boolean = false
)
