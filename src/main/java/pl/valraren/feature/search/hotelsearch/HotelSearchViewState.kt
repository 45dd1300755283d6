/*
 * Holds the immutable state of the hotel search screen: the search field model, the suggestion
 * list, and the loading and screen-state flags. Every field has a default, so
 * HotelSearchViewState() is a complete starting state.
 */
package pl.valraren.feature.search.hotelsearch

import pl.valraren.feature.search.hotelsearch.model.HotelSuggestionUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.design.compose.search.SearchUiModel

data class HotelSearchViewState(
    val searchUiModel: SearchUiModel = SearchUiModel(),
    val hotelSuggestions: List<HotelSuggestionUiModel> = INITIAL_HOTEL_SUGGESTIONS,
    val isLoading: Boolean = false,
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
) {
    companion object {
        /**
         * The default list holds three blank suggestions, each with an empty code and label.
         */
        val INITIAL_HOTEL_SUGGESTIONS = listOf(
            HotelSuggestionUiModel(),
            HotelSuggestionUiModel(),
            HotelSuggestionUiModel(),
        )
    }
}
