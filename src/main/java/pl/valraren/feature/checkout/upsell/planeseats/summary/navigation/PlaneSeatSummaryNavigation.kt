/*
 * Turns summary direction events into screen navigation through the injected navigator, with one
 * instance per fragment scope. The when covers every subtype of the sealed direction class, so
 * each event maps to exactly one destination.
 */
package pl.valraren.feature.checkout.upsell.planeseats.summary.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.navigation.Navigation

@FragmentScoped
class PlaneSeatSummaryNavigation @Inject constructor(
    private val navigator: DestinationsNavigator,
) : Navigation<PlaneSeatSummaryDirection> {

    override fun navigate(event: PlaneSeatSummaryDirection) {
        when (event) {
            PlaneSeatSummaryDirection.ToRouter -> {
                // Opens the upsell router with the plane seat reservation type, so the router
                // knows which upsell it came from.
                navigator.navigate(UpsellRouterScreenDestination(CheckoutUpsellType.PLANE_SEATS_RESERVATION))
            }
        }
    }
}
