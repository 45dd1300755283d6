/*
 * Turns each description-screen direction into a call on the injected navigation wrapper, with one
 * instance per fragment scope.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.description.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.checkout.R
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class FacultativeTripDescriptionNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<FacultativeTripDescriptionDirection> {
    override fun navigate(event: FacultativeTripDescriptionDirection) {
        // The `when` names every subclass of the sealed type, so adding a direction fails to
        // compile until it gets a branch here.
        when (event) {
            FacultativeTripDescriptionDirection.NavigateUp -> navigationWrapper.navigateUp()
            FacultativeTripDescriptionDirection.FinishCheckoutProcess -> {
                // Ending checkout leaves the screen by popping the back stack to the checkout main
                // destination, not just one step up.
                navigationWrapper.popBackStackTo(R.id.checkout_main, true)
            }
        }
    }
}
