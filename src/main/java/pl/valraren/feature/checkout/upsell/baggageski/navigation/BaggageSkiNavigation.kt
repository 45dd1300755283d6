/*
 * Turns baggage-ski navigation events into Compose Destinations calls, so ToRouter opens the
 * upsell router screen with the BAGGAGE_SKI upsell type.
 */
package pl.valraren.feature.checkout.upsell.baggageski.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.navigation.Navigation

class BaggageSkiNavigation @Inject constructor(
    private val navigator: DestinationsNavigator,
) : Navigation<BaggageSkiDirection> {
    override fun navigate(event: BaggageSkiDirection) {
        // Each BaggageSkiDirection subtype needs its own branch here before its event can lead
        // anywhere.
        when (event) {
            is BaggageSkiDirection.ToRouter ->
                navigator.navigate(UpsellRouterScreenDestination(CheckoutUpsellType.BAGGAGE_SKI))
        }
    }
}
