/*
 * Maps price guarantee directions onto calls on an injected DestinationsNavigator.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.navigation.Navigation

class PriceGuaranteeNavigation @Inject constructor(
    private val navigator: DestinationsNavigator
) : Navigation<PriceGuaranteeDirection> {

    override fun navigate(event: PriceGuaranteeDirection) {
        // A when over a sealed class must be exhaustive, so a new direction won't compile without
        // a branch here.
        when (event) {
            // Passes PRICE_GUARANTEE as the upsell type to the router destination.
            PriceGuaranteeDirection.ToRouter -> navigator.navigate(UpsellRouterScreenDestination.invoke(CheckoutUpsellType.PRICE_GUARANTEE))
        }
    }
}
