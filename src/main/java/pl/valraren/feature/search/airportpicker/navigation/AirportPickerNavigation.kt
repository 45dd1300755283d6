/*
 * Turns picker directions into calls on the navigation wrapper, with one instance per fragment
 * scope; a result exit first stores an AirportPickerResult, then leaves.
 */
package pl.valraren.feature.search.airportpicker.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.AirportPickerResult

@FragmentScoped
class AirportPickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<AirportPickerDirection> {

    override fun navigate(event: AirportPickerDirection) {
        when (event) {
            is AirportPickerDirection.NavigateUpWithResult -> {
                val result = AirportPickerResult(
                    airportId = event.airportId,
                )
                // The result is keyed by its class's canonical name, so the reading side must use
                // that same key; the third argument is passed as null.
                navigationWrapper.setNavigationResult(
                    AirportPickerResult::class.java.canonicalName.orEmpty(),
                    result,
                    null,
                )
                navigationWrapper.navigateUp()
            }

            is AirportPickerDirection.NavigateUp -> {
                navigationWrapper.navigateUp()
            }
        }
    }
}
