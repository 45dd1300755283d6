/*
 * Turns elastic package navigation events into screen navigation. The injected navigator opens the
 * upsell router destination and passes the ELASTIC_PACKAGE_GTZW upsell type to it.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.navigation.Navigation

class ElasticPackageNavigation @Inject constructor(
    private val navigator: DestinationsNavigator
) : Navigation<ElasticPackageDirection> {

    override fun navigate(event: ElasticPackageDirection) {
        when (event) {
            // The when covers the sealed type exhaustively, so adding a direction means adding a
            // branch here.
            ElasticPackageDirection.ToRouter -> navigator.navigate(UpsellRouterScreenDestination(CheckoutUpsellType.ELASTIC_PACKAGE_GTZW))
        }
    }
}
