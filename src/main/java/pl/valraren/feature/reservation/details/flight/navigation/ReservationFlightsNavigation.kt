/*
 * Carries out flight list directions through the injected NavigationWrapper; NavigateUp, the only
 * direction, goes straight to its navigateUp. Hilt keeps one instance per fragment scope.
 */
package pl.valraren.feature.reservation.details.flight.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class ReservationFlightsNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ReservationFlightsDirection> {

    override fun navigate(event: ReservationFlightsDirection) {
        when (event) {
            ReservationFlightsDirection.NavigateUp -> navControllerWrapper.navigateUp()
        }
    }
}
