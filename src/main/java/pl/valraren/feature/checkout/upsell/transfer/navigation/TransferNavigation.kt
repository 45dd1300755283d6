/*
 * Maps each TransferDirection to a DestinationsNavigator call; because the when over the sealed
 * class is exhaustive, every new direction needs its own branch here.
 */
package pl.valraren.feature.checkout.upsell.transfer.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.navigation.Navigation

class TransferNavigation @Inject constructor(private val navigator: DestinationsNavigator) :
    Navigation<TransferDirection> {

    override fun navigate(event: TransferDirection) {
        when (event) {
            // ToRouter opens the upsell router screen, passing the TRANSFER upsell type as its
            // argument.
            TransferDirection.ToRouter ->
                navigator.navigate(
                    UpsellRouterScreenDestination(CheckoutUpsellType.TRANSFER)
                )
        }
    }
}
