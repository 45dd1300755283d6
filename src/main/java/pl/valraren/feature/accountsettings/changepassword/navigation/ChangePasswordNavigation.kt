/*
 * Carries out ChangePasswordDirection events for the fragment through NavigationWrapper, one
 * instance per fragment scope. NavigateUp just pops. NavigateUpWithResult first stores an
 * AccountSettingsNavigationResult under its class key and then pops.
 */
package pl.valraren.feature.accountsettings.changepassword.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.extension.key
import pl.valraren.navigation.result.AccountSettingsNavigationResult

@FragmentScoped
class ChangePasswordNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment,
) : Navigation<ChangePasswordDirection> {

    override fun navigate(event: ChangePasswordDirection) {
        when (event) {
            ChangePasswordDirection.NavigateUp -> navControllerWrapper.navigateUp()
            is ChangePasswordDirection.NavigateUpWithResult -> {
                // Stored for the previous screen, which reads it with getNavigationResult.
                navControllerWrapper.setNavigationResult(
                    AccountSettingsNavigationResult::class.key(),
                    AccountSettingsNavigationResult(event.messageResId),
                )
                // Popping after storing the result is the needed order: AccountSettingsFragment
                // collects AccountSettingsNavigationResult when it comes back and shows the
                // message.
                navControllerWrapper.navigateUp()
            }
        }
    }
}
