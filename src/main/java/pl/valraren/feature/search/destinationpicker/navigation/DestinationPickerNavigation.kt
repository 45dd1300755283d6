/*
 * Turns destination picker directions into calls on the navigation wrapper, with one instance per
 * fragment scope.
 */
package pl.valraren.feature.search.destinationpicker.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.DestinationPickerResult

@FragmentScoped
class DestinationPickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<DestinationPickerDirection> {
    override fun navigate(event: DestinationPickerDirection) {
        when (event) {
            is DestinationPickerDirection.NavigateUpWithResult -> {
                // Stores the codes under the result class's canonical name before going back, so
                // whoever reads the result must use that same key.
                navigationWrapper.setNavigationResult(
                    DestinationPickerResult::class.java.canonicalName.orEmpty(),
                    DestinationPickerResult(event.selectedDestinationCodes),
                    null,
                )
                navigationWrapper.navigateUp()
            }
            // A plain back sets no result.
            DestinationPickerDirection.NavigateUp -> navigationWrapper.navigateUp()
        }
    }
}
