/*
 * Maps departure configurator navigation events onto the navigation wrapper, with one instance per
 * fragment. A plain event only navigates up. A result event first stores a result object, then
 * navigates up.
 */
package pl.valraren.feature.hotelcard.configurator.departure.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.DepartureConfigurationResult

@FragmentScoped
class DepartureConfiguratorNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<DepartureConfigurationDirection> {

    override fun navigate(event: DepartureConfigurationDirection) {
        when (event) {
            DepartureConfigurationDirection.NavigateUp -> navigationWrapper.navigateUp()
            is DepartureConfigurationDirection.NavigateUpWithResult -> {
                val result = DepartureConfigurationResult(event.previousOfferCode, event.newOffer)
                // The result is keyed by the result class's canonical name, or by an empty string
                // when that name is null; the third argument is null.
                navigationWrapper.setNavigationResult(
                    DepartureConfigurationResult::class.java.canonicalName.orEmpty(),
                    result,
                    null
                )
                navigationWrapper.navigateUp()
            }
        }
    }
}
