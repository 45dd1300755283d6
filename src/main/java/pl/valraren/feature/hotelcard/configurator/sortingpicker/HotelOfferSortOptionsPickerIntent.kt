/*
 * Lists the user actions the sort-option picker handles: choosing a sort type, confirming the
 * selection, and navigating up.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker

import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState

sealed class HotelOfferSortOptionsPickerIntent
{
    data class SortOptionSelected(val sortType: HotelSearchState.SortType) :
        HotelOfferSortOptionsPickerIntent()

    data object SelectPressed : HotelOfferSortOptionsPickerIntent()
    data object NavigateUpPressed : HotelOfferSortOptionsPickerIntent()
}
