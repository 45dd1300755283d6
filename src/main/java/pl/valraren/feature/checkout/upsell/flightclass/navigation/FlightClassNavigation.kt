/*
 * Turns each flight-class direction into a call on the injected navigator. Both directions open
 * the upsell router screen with the flight-class upsell type. They differ only in whether the
 * flight-class screen is also taken off the back stack.
 */
package pl.valraren.feature.checkout.upsell.flightclass.navigation

import androidx.navigation.NavOptions
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.FlightClassScreenDestination
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.navigation.Navigation

class FlightClassNavigation @Inject constructor(
    private val navigator: DestinationsNavigator
) : Navigation<FlightClassDirection> {

    /**
     * Pops up to and including the flight-class screen's route while opening the router, so going
     * back from the router does not return to the flight-class screen.
     */
    private fun navigateAndPopBackstack() {
        navigator.navigate(
            UpsellRouterScreenDestination(CheckoutUpsellType.FLIGHT_CLASS),
            navOptions = NavOptions.Builder()
                .setPopUpTo(route = FlightClassScreenDestination.route, inclusive = true)
                .build()
        )
    }

    /**
     * The when covers both subclasses of the sealed direction, so a new direction needs a new
     * branch here.
     */
    override fun navigate(event: FlightClassDirection) {
        when (event) {
            FlightClassDirection.ToRouter ->
                navigator.navigate(UpsellRouterScreenDestination(CheckoutUpsellType.FLIGHT_CLASS))
            FlightClassDirection.ToRouterAndPopBackstack ->
                navigateAndPopBackstack()
        }
    }
}
