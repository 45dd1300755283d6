/*
 * Turns each InsurancesDirection into one DestinationsNavigator call. ToRouter opens the upsell
 * router screen for the INSURANCE upsell type. ToNextRoom opens the insurances screen again with
 * the carried room index.
 */
package pl.valraren.feature.checkout.upsell.insurance.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.InsurancesScreenDestination
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.navigation.Navigation

internal class InsurancesNavigation @Inject constructor(
    private val navigator: DestinationsNavigator
) : Navigation<InsurancesDirection> {

    override fun navigate(event: InsurancesDirection) {
        // The when covers every subclass of the sealed class, so a new direction will not compile
        // until it is handled here.
        when (event) {
            is InsurancesDirection.ToRouter -> {
                navigator.navigate(UpsellRouterScreenDestination(CheckoutUpsellType.INSURANCE))
            }
            is InsurancesDirection.ToNextRoom -> {
                navigator.navigate(InsurancesScreenDestination(event.roomIndex))
            }
        }
    }
}
