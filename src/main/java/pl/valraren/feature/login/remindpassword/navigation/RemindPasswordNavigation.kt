/*
 * Turns remind-password directions into calls on the injected navigation wrapper, with one
 * instance per fragment scope. A success exit navigates up and hands the previous screen a
 * parcelable result keyed by its class.
 */
package pl.valraren.feature.login.remindpassword.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.extension.key

@FragmentScoped
class RemindPasswordNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
) : Navigation<RemindPasswordDirection> {

    override fun navigate(event: RemindPasswordDirection) {
        when (event) {
            RemindPasswordDirection.NavigateUp -> navControllerWrapper.navigateUp()
            is RemindPasswordDirection.NavigateUpWithSuccessResult ->
                navControllerWrapper.navigateUp(
                    RemindPasswordSuccessNavigationResult::class.key(),
                    RemindPasswordSuccessNavigationResult(event.messageResId)
                )
        }
    }
}
