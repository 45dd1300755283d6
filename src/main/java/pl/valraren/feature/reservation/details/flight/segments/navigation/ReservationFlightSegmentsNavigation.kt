/*
 * Maps each flight-segments direction to a call on the injected navigation wrapper, with one
 * instance per fragment scope.
 */
package pl.valraren.feature.reservation.details.flight.segments.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class ReservationFlightSegmentsNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
) : Navigation<ReservationFlightSegmentsDirection> {

    /**
     * Each direction added to the sealed class needs a branch here; NavigateUp delegates to the
     * wrapper's navigateUp.
     */
    override fun navigate(event: ReservationFlightSegmentsDirection) {
        when (event) {
            is ReservationFlightSegmentsDirection.NavigateUp -> navControllerWrapper.navigateUp()
        }
    }
}
