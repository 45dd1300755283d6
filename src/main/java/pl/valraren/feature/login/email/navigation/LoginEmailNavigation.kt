/*
 * Turns each LoginEmailDirection event into a call on the injected NavigationWrapper, with one
 * instance per fragment scope. Going up delegates straight to navigateUp. Going to the password
 * step wraps the email in a model and hands the generated action to navigate.
 */
package pl.valraren.feature.login.email.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.login.email.LoginEmailFragmentDirections
import pl.valraren.feature.login.email.navigation.model.LoginEmailNavigationModel
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class LoginEmailNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<LoginEmailDirection> {

    override fun navigate(event: LoginEmailDirection) {
        when (event) {
            LoginEmailDirection.NavigateUp -> navControllerWrapper.navigateUp()
            is LoginEmailDirection.ToLoginPassword -> {
                // Wrapping the email in LoginEmailNavigationModel makes it a Parcelable argument
                // of the action.
                val action = LoginEmailFragmentDirections.toLoginPasswordFragment(
                    LoginEmailNavigationModel(
                        email = event.email
                    )
                )

                navControllerWrapper.navigate(action)
            }
        }
    }
}
