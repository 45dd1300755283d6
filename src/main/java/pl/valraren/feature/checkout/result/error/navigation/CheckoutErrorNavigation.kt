/*
 * Turns checkout error directions into calls on the injected navigation wrapper, with one instance
 * per fragment scope.
 */
package pl.valraren.feature.checkout.result.error.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class CheckoutErrorNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<CheckoutErrorDirection> {
    
    override fun navigate(event: CheckoutErrorDirection) {
        // A new direction added to the sealed class needs its own branch here.
        when (event) {
            is CheckoutErrorDirection.NavigateUp -> navigationWrapper.navigateUp()
        }
    }
}
