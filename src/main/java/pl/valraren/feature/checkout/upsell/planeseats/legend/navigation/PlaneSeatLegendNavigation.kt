/*
 * Maps each legend direction to a call on the injected NavigationWrapper, so NavigateUp becomes
 * navigateUp().
 */
package pl.valraren.feature.checkout.upsell.planeseats.legend.navigation

import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

class PlaneSeatLegendNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<PlaneSeatLegendDirection> {
    override fun navigate(event: PlaneSeatLegendDirection) {
        // The when over the sealed class must be exhaustive, so a new direction will not compile
        // until it gets a branch here.
        when (event) {
            PlaneSeatLegendDirection.NavigateUp -> navigationWrapper.navigateUp()
        }
    }
}
