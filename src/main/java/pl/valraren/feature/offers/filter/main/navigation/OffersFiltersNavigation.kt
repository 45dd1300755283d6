/*
 * Turns the filter screen's navigation events into calls on the shared NavigationWrapper: going
 * back, going back with the chosen filters as a result, or opening one of three pickers with a
 * filter code and its current selection. Results are keyed by a class's canonical name, so the
 * sender in navigate and any reader using getNavigationResult must name the same type, here
 * OffersFiltersResult.
 */
package pl.valraren.feature.offers.filter.main.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.feature.offers.filter.amountrange.navigation.FilterAmountRangePickerArg
import pl.valraren.feature.offers.filter.main.OffersFiltersFragmentDirections
import pl.valraren.feature.offers.filter.multiplechoice.navigation.FilterMultipleChoicePickerArg
import pl.valraren.feature.offers.filter.singlechoice.navigation.FilterSingleChoicePickerArg
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

/**
 * Hilt keeps one instance per fragment scope; navigationWrapper is a public JvmField because the
 * public inline function below reads it at each call site.
 */
@FragmentScoped
class OffersFiltersNavigation @Inject constructor(@JvmField val navigationWrapper: NavigationWrapper) : Navigation<OffersFiltersDirection> {

    /**
     * Returns the result flow keyed by T's canonical name, so T must match the type the sender
     * stored; for example, getNavigationResult<OffersFiltersResult>() pairs with the
     * NavigateUpWithResult branch.
     */
    inline fun <reified T> getNavigationResult(): Flow<T> {
        return navigationWrapper.getNavigationResult(T::class.java.canonicalName ?: "")
    }

    override fun navigate(event: OffersFiltersDirection) {
        when (event) {
            is OffersFiltersDirection.NavigateUp -> navigationWrapper.navigateUp()

            is OffersFiltersDirection.NavigateUpWithResult -> {
                // Stores the selected filters under OffersFiltersResult's canonical name before
                // navigateUp leaves this screen.
                navigationWrapper.setNavigationResult(
                    OffersFiltersResult::class.java.canonicalName ?: "",
                    OffersFiltersResult(selectedFilters = event.selectedFilters), destinationId = null
                )
                navigationWrapper.navigateUp()
            }

            is OffersFiltersDirection.ToFilterSingleChoicePicker -> {
                // Each picker branch wraps the event's filter code and current selection in that
                // picker's own argument type, then passes it to OffersFiltersFragmentDirections.
                navigationWrapper.navigate(
                    OffersFiltersFragmentDirections.toFilterSingleChoicePicker(
                        pickerArg = FilterSingleChoicePickerArg(
                            filterCode = event.filterCode,
                            selectedFilterValueCode = event.selectedFilterValue
                        )
                    )
                )
            }

            is OffersFiltersDirection.ToFilterMultipleChoicePicker -> {
                navigationWrapper.navigate(
                    OffersFiltersFragmentDirections.toFilterMultipleChoicePicker(
                        pickerArg = FilterMultipleChoicePickerArg(
                            filterCode = event.filterCode,
                            selectedFilterValuesCodes = event.selectedFilterValuesCodes
                        )
                    )
                )
            }

            is OffersFiltersDirection.ToFilterAmountRangePicker -> {
                // The amount range picker gets both ends of the selected range as separate min and
                // max values.
                navigationWrapper.navigate(
                    OffersFiltersFragmentDirections.toFilterAmountRangePicker(
                        pickerArg = FilterAmountRangePickerArg(
                            filterCode = event.filterCode,
                            selectedMinValue = event.selectedMinValue,
                            selectedMaxValue = event.selectedMaxValue
                        )
                    )
                )
            }
        }
    }
}
