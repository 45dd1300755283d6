/*
 * Turns FacultativeTripsListDirection events into DestinationsNavigator calls, and both events
 * open the upsell router screen with the facultative-trips upsell type. ToRouter pushes the router
 * on top of the current back stack. ToRouterAndPopBackstack first pops back to the list screen, so
 * pressing back from the router skips the list. The navigator is injected once per fragment scope.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list.navigation

import androidx.navigation.NavOptions
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.FacultativeTripsListScreenDestination
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.navigation.Navigation

@FragmentScoped
internal class FacultativeTripsListNavigation @Inject constructor(
    private val navigator: DestinationsNavigator,
) : Navigation<FacultativeTripsListDirection> {

    override fun navigate(event: FacultativeTripsListDirection) {
        when (event) {
            FacultativeTripsListDirection.ToRouter ->
                navigator.navigate(
                    UpsellRouterScreenDestination(upsellType = CheckoutUpsellType.FACULTATIVE_TRIPS),
                )

            FacultativeTripsListDirection.ToRouterAndPopBackstack ->
                navigateAndPopBackstack(
                    destination = UpsellRouterScreenDestination(upsellType = CheckoutUpsellType.FACULTATIVE_TRIPS),
                )
        }
    }

    private fun navigateAndPopBackstack(destination: Direction) {
        // Setting inclusive to true removes the list screen itself along with any screens above
        // it, instead of keeping it on top.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(
                route = FacultativeTripsListScreenDestination.route,
                inclusive = true,
            )
            .build()
        navigator.navigate(direction = destination, navOptions = navOptions)
    }
}
