/*
 * Navigation events the sort picker can emit: leaving without a choice, or leaving with the chosen
 * sort type to hand back.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker.navigation

import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState

sealed class HotelOfferSortOptionsPickerDirection {
    data object NavigateUp : HotelOfferSortOptionsPickerDirection()
    data class NavigateUpWithResult(
        val sortType: HotelSearchState.SortType
    ) : HotelOfferSortOptionsPickerDirection()
}
