/*
 * Maps picker directions onto NavigationWrapper calls, with one instance per fragment scope
 * through Hilt. The result-bearing exit stores its result first and then navigates up.
 */
package pl.valraren.feature.offers.filter.multiplechoice.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class FilterMultipleChoicePickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<FilterMultipleChoicePickerDirection> {

    override fun navigate(event: FilterMultipleChoicePickerDirection) {
        when (event) {
            FilterMultipleChoicePickerDirection.NavigateUp -> navigationWrapper.navigateUp()
            is FilterMultipleChoicePickerDirection.NavigateUpWithResult -> {
                // The result is stored under the result class's canonical name, so any receiver
                // must read that same key; the third argument is passed as null.
                navigationWrapper.setNavigationResult(
                    FilterMultipleChoicePickerResult::class.java.canonicalName.orEmpty(),
                    FilterMultipleChoicePickerResult(event.filterCode, event.filterValuesCodes),
                    null
                )
                navigationWrapper.navigateUp()
            }
        }
    }
}
