/*
 * Turns sorting picker directions into calls on the shared NavigationWrapper, with one instance
 * per fragment scope. Plain NavigateUp just pops the screen. NavigateUpWithResult first stores the
 * chosen code and then pops, so the previous screen receives the chosen sort.
 */
package pl.valraren.feature.offers.sortingpicker.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.offers.sortingpicker.result.SortingOptionsPickerResult
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class SortingOptionsPickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<SortingOptionsPickerDirection> {

    override fun navigate(event: SortingOptionsPickerDirection) {
        // Because the when covers a sealed class, adding a new direction makes this branch fail to
        // compile until it is handled.
        when (event) {
            SortingOptionsPickerDirection.NavigateUp -> navigationWrapper.navigateUp()
            is SortingOptionsPickerDirection.NavigateUpWithResult -> {
                // The result is set before navigating up, keyed by the result class's canonical
                // name, so a reader using that same key gets the chosen sortCode.
                navigationWrapper.setNavigationResult(
                    SortingOptionsPickerResult::class.java.canonicalName.orEmpty(),
                    SortingOptionsPickerResult(sortCode = event.sortCode),
                    null
                )
                navigationWrapper.navigateUp()
            }
        }
    }
}
