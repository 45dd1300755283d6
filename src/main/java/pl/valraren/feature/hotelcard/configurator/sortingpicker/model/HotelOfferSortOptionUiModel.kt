/*
 * One picker row: a sort type, its display label, and whether it is selected.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker.model

import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState

data class HotelOfferSortOptionUiModel(
    val sortType: HotelSearchState.SortType,
    val label: String = "",
    val isSelected: Boolean = false
)
