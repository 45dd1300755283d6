/*
 * Turns each travel documents direction into one NavigationWrapper call; Hilt injects one instance
 * per fragment scope.
 */
package pl.valraren.feature.reservation.details.documents.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
internal class ReservationTravelDocumentsNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ReservationTravelDocumentsDirection> {
    override fun navigate(event: ReservationTravelDocumentsDirection) {
        when (event) {
            // NavigateUp is a singleton object, matched by equality; ToPdfIntent needs an is check
            // to smart-cast and read its intent.
            ReservationTravelDocumentsDirection.NavigateUp ->
                navControllerWrapper.navigateUp()
            is ReservationTravelDocumentsDirection.ToPdfIntent ->
                navControllerWrapper.navigateToIntent(event.intent)
        }
    }
}
