/*
 * Turns picker direction events into calls on the navigation wrapper. NavigateUp only pops back,
 * while NavigateUpWithResult first stores a FilterAmountRangePickerResult and then pops back.
 */
package pl.valraren.feature.offers.filter.amountrange.navigation

import dagger.hilt.android.scopes.FragmentScoped

import javax.inject.Inject

import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class FilterAmountRangePickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<FilterAmountRangePickerDirection> {

    override fun navigate(event: FilterAmountRangePickerDirection) {
        when (event) {
            is FilterAmountRangePickerDirection.NavigateUp -> navigationWrapper.navigateUp()

            is FilterAmountRangePickerDirection.NavigateUpWithResult -> {
                // The result is keyed by the result class's canonical name, or an empty string if
                // it has none, so a reader must look it up under that same key.
                navigationWrapper.setNavigationResult(
                    FilterAmountRangePickerResult::class.java.canonicalName.orEmpty(),
                    FilterAmountRangePickerResult(
                        filterCode = event.filterCode,
                        minAmount = event.minAmount,
                        maxAmount = event.maxAmount
                    ),
                    null
                )
                // Storing the result comes first, so it is already set when the screen is popped.
                navigationWrapper.navigateUp()
            }
        }
    }
}
