/*
 * Turns registration-success directions into navigation calls through an injected navigation
 * wrapper, with one instance per fragment scope.
 */
package pl.valraren.feature.accountregistration.success.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.accountregistration.R
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class AccountRegistrationSuccessNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<AccountRegistrationSuccessDirection> {

    override fun navigate(event: AccountRegistrationSuccessDirection) {
        when (event) {
            // Handled by popping the back stack to the registration nav graph id with the flag set
            // to true, not by navigating forward to a new destination.
            AccountRegistrationSuccessDirection.ToLoginStart ->
                navControllerWrapper.popBackStackTo(
                    R.id.nav_graph_account_registration,
                    true
                )
        }
    }
}
