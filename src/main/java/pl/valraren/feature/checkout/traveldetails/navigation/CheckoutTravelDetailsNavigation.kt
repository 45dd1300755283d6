/*
 * Turns each travel details direction into one call on the injected navigation wrapper, with one
 * instance shared per fragment scope.
 */
package pl.valraren.feature.checkout.traveldetails.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.checkout.R
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class CheckoutTravelDetailsNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<CheckoutTravelDetailsDirection> {

    override fun navigate(event: CheckoutTravelDetailsDirection) {
        // The when covers both subclasses of the sealed class, so a new direction has to be
        // handled here before the code compiles.
        when (event) {
            CheckoutTravelDetailsDirection.FinishCheckoutProcess -> {
                // Unlike NavigateUp, this unwinds the back stack down to the checkout_main entry,
                // with the flag set to true, rather than leaving only the current screen.
                navigationWrapper.popBackStackTo(R.id.checkout_main, true)
            }

            CheckoutTravelDetailsDirection.NavigateUp -> {
                navigationWrapper.navigateUp()
            }
        }
    }
}
