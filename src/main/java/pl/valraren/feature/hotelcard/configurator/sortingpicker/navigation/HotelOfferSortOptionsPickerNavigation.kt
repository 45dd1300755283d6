/*
 * Turns sort-picker navigation events into calls on the navigation wrapper. A plain exit only
 * navigates up; an exit with a choice wraps the sort type in a result object, stores it, then
 * navigates up.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.hotelcard.configurator.sortingpicker.result.HotelOfferSortOptionsPickerResult
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class HotelOfferSortOptionsPickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<HotelOfferSortOptionsPickerDirection> {

    override fun navigate(event: HotelOfferSortOptionsPickerDirection) {
        when (event) {
            is HotelOfferSortOptionsPickerDirection.NavigateUp -> navigationWrapper.navigateUp()
            is HotelOfferSortOptionsPickerDirection.NavigateUpWithResult -> {
                val result = HotelOfferSortOptionsPickerResult(
                    event.sortType
                )
                // The key is the result class's canonical name, so whoever reads the result must
                // look it up by that same class.
                navigationWrapper.setNavigationResult(
                    HotelOfferSortOptionsPickerResult::class.java.canonicalName.orEmpty(),
                    result,
                    null
                )
                navigationWrapper.navigateUp()
            }
        }
    }
}
