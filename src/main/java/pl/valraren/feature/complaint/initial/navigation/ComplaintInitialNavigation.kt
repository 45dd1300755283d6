/*
 * Turns each complaint-start direction into the matching generated navigation action and hands it
 * to the injected navigation wrapper. The reservation number from the direction is passed
 * unchanged as the action's argument. Hilt provides one instance per fragment scope.
 */
package pl.valraren.feature.complaint.initial.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.complaint.initial.ComplaintInitialFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class ComplaintInitialNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ComplaintInitialDirection> {

    override fun navigate(event: ComplaintInitialDirection) {
        // The when covers both subclasses of the sealed direction type, so each event is routed to
        // exactly one destination.
        when (event) {
            is ComplaintInitialDirection.ToComplaintForm -> navControllerWrapper.navigate(
                ComplaintInitialFragmentDirections.toComplaintContactFormFragment(
                    event.reservationNumber
                )
            )

            is ComplaintInitialDirection.ToComplaintHistory -> navControllerWrapper.navigate(
                ComplaintInitialFragmentDirections.toComplaintHistoryFragment(
                    event.reservationNumber
                )
            )
        }
    }
}
