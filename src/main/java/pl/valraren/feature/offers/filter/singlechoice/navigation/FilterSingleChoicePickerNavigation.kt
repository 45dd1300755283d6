/*
 * Turns picker directions into calls on the injected navigation wrapper, with one instance per
 * fragment scope. A plain back direction only pops the screen. A result direction first stores a
 * parcelable result keyed by the result class's canonical name, then pops, so the earlier screen
 * can look up the chosen value under that key.
 */
package pl.valraren.feature.offers.filter.singlechoice.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

/** Implementation of navigation for filter single choice picker screen. */
@FragmentScoped
class FilterSingleChoicePickerNavigation
@Inject
constructor(private val navigationWrapper: NavigationWrapper) :
    Navigation<FilterSingleChoicePickerDirection> {
    override fun navigate(event: FilterSingleChoicePickerDirection) {
        when (event) {
            is FilterSingleChoicePickerDirection.NavigateUp -> {
                navigationWrapper.navigateUp()
            }

            is FilterSingleChoicePickerDirection.NavigateUpWithResult -> {
                val result =
                    FilterSingleChoicePickerResult(event.filterCode, event.filterValueCode)
                navigationWrapper.setNavigationResult(
                    FilterSingleChoicePickerResult::class.java.canonicalName.orEmpty(),
                    result,
                    null
                )
                // Popping comes after the result is stored, so the result is already set when the
                // previous screen shows.
                navigationWrapper.navigateUp()
            }
        }
    }
}
