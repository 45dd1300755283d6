/*
 * Maps checked-baggage navigation events to navigator calls. The one event opens the upsell router
 * screen and passes CheckoutUpsellType.BAGGAGE_CHECKED as its argument, so the router gets the
 * checked-baggage type.
 */
package pl.valraren.feature.checkout.upsell.baggagechecked.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.navigation.Navigation

class BaggageCheckedNavigation @Inject constructor(
    private val navigator: DestinationsNavigator
) : Navigation<BaggageCheckedDirection> {
    override fun navigate(event: BaggageCheckedDirection) {
        when (event) {
            BaggageCheckedDirection.ToRouter -> {
                // No navigation options are passed, so the navigator's default back-stack
                // behaviour applies when the router is pushed.
                navigator.navigate(
                    UpsellRouterScreenDestination(
                        upsellType = CheckoutUpsellType.BAGGAGE_CHECKED
                    )
                )
            }
        }
    }
}
