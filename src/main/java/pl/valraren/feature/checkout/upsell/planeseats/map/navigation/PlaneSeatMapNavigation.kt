/*
 * Turns seat map navigation events into calls on a NavigationWrapper, with one branch per
 * direction, in a Hilt fragment scope.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map.navigation

import dagger.hilt.android.scopes.FragmentScoped

import javax.inject.Inject

import pl.valraren.feature.checkout.R
import pl.valraren.feature.checkout.upsell.planeseats.map.PlaneSeatMapFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class PlaneSeatMapNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<PlaneSeatMapDirection> {

    override fun navigate(event: PlaneSeatMapDirection) {
        // As a when over a sealed class, this fails to compile until each new direction gets a
        // branch. ToNextPlaneSeatMap pushes another seat map destination with the given flight
        // index. ToCheckout and FinishCheckoutProcess both pop to checkout_main and differ only in
        // the boolean: false for ToCheckout, true for FinishCheckoutProcess.
        when (event) {
            is PlaneSeatMapDirection.NavigateUp -> navigationWrapper.navigateUp()
            is PlaneSeatMapDirection.ToNextPlaneSeatMap -> navigationWrapper.navigate(
                PlaneSeatMapFragmentDirections.toPlaneSeatMap(
                    event.flightIndex
                )
            )
            is PlaneSeatMapDirection.ToCheckout -> navigationWrapper.popBackStackTo(R.id.checkout_main, false)
            is PlaneSeatMapDirection.ToSeatMapLegend -> navigationWrapper.navigate(
                PlaneSeatMapFragmentDirections.toPlaneSeatLegend()
            )
            is PlaneSeatMapDirection.FinishCheckoutProcess -> navigationWrapper.popBackStackTo(R.id.checkout_main, true)
        }
    }
}
