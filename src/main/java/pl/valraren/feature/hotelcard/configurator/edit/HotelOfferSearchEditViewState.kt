/*
 * Screen state holding the search model, which starts empty by default.
 */
package pl.valraren.feature.hotelcard.configurator.edit

import pl.valraren.feature.common.search.SearchUiModel

data class HotelOfferSearchEditViewState(val search: SearchUiModel = SearchUiModel())
