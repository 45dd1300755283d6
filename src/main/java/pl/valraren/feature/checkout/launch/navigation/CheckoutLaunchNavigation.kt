/*
 * Turns each checkout launch direction into a call on the injected navigation wrapper. Navigating
 * up is passed straight through. The main and error screens are reached through the generated
 * fragment actions.
 */
package pl.valraren.feature.checkout.launch.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.checkout.launch.CheckoutLaunchFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

/**
 * Hilt creates one instance per fragment component, so every injection within that fragment gets
 * this same object.
 */
@FragmentScoped
class CheckoutLaunchNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper
) : Navigation<CheckoutLaunchDirection> {

    override fun navigate(event: CheckoutLaunchDirection) {
        // This when covers every case of the sealed class, so a new direction will not compile
        // until it is mapped here.
        when (event) {
            is CheckoutLaunchDirection.NavigateUp -> navigationWrapper.navigateUp()
            is CheckoutLaunchDirection.ToMainScreen -> navigationWrapper.navigate(
                CheckoutLaunchFragmentDirections.toCheckoutMain()
            )

            is CheckoutLaunchDirection.ToErrorScreen -> navigationWrapper.navigate(
                CheckoutLaunchFragmentDirections.toCheckoutError()
            )
        }
    }
}
