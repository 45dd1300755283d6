/*
 * Maps airports picker navigation events onto calls to a navigation wrapper. A result event first
 * stores an AirportsPickerResult keyed by that class's canonical name, then navigates up, while a
 * plain back event only navigates up.
 */
package pl.valraren.feature.search.airportspicker.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.AirportsPickerResult

/**
 * Hilt gives one instance per fragment scope.
 */
@FragmentScoped
class AirportsPickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<AirportsPickerDirection> {

    override fun navigate(event: AirportsPickerDirection) {
        // The when covers each subclass of the sealed direction type, so adding a new direction
        // means handling it here.
        when (event) {
            is AirportsPickerDirection.NavigateUpWithResult -> {
                navigationWrapper.setNavigationResult(
                    AirportsPickerResult::class.java.canonicalName.orEmpty(),
                    AirportsPickerResult(airportIds = event.airportIds),
                    null
                )
                navigationWrapper.navigateUp()
            }
            is AirportsPickerDirection.NavigateUp -> {
                navigationWrapper.navigateUp()
            }
        }
    }
}
