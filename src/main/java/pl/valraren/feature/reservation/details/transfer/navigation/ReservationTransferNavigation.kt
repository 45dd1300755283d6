/*
 * Turns reservation-transfer navigation events into calls on the shared navigation wrapper, with
 * one instance per fragment scope.
 */
package pl.valraren.feature.reservation.details.transfer.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
internal class ReservationTransferNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
) : Navigation<ReservationTransferDirection> {

    override fun navigate(event: ReservationTransferDirection) {
        when (event) {
            // Going up is passed straight to the wrapper, and no arguments go with it.
            ReservationTransferDirection.NavigateUp -> navControllerWrapper.navigateUp()
        }
    }
}
