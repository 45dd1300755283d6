/*
 * Turns each login-password direction into a call on the navigation wrapper. It can go back,
 * optionally handing back an error message, open a deeplink whose address comes from a string
 * resource, or follow a generated fragment direction. The injected fragment is used only to read
 * those resource strings.
 */
package pl.valraren.feature.login.password.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.login.password.LoginPasswordFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.animation.NavigationAnimation
import pl.valraren.navigation.extension.key

@FragmentScoped
class LoginPasswordNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment
) : Navigation<LoginPasswordDirection> {
    override fun navigate(event: LoginPasswordDirection) {
        when (event) {
            is LoginPasswordDirection.NavigateUp -> {
                navControllerWrapper.navigateUp()
            }
            is LoginPasswordDirection.NavigateUpWithErrorResult -> {
                val navResult = LoginPasswordErrorNavigationModel(
                    messageResId = event.messageResId
                )
                // The error model is stored under a key built from its own class, so the screen
                // being returned to must look the result up by that same class key.
                navControllerWrapper.navigateUp(LoginPasswordErrorNavigationModel::class.key(), navResult)
            }
            is LoginPasswordDirection.ToReservationList -> {
                val url: String = fragment.getString(pl.valraren.navigation.R.string.deeplink_reservation_list)
                // Passes the login start fragment as popUpTo, so the login screens are popped when
                // the reservation list opens.
                navControllerWrapper.navigateToDeeplink(
                    deeplink = url,
                    popUpTo = pl.valraren.feature.login.R.id.login_start_fragment
                )
            }
            is LoginPasswordDirection.ToAuthenticationCode -> {
                navControllerWrapper.navigate(
                    LoginPasswordFragmentDirections.toAuthenticationCodeFragment(
                        loginAuthCodeNavigationModel = event.loginAuthCodeNavigationModel
                    )
                )
            }
            is LoginPasswordDirection.ToRemindPassword -> {
                navControllerWrapper.navigate(
                    LoginPasswordFragmentDirections.toRemindPasswordFragment()
                )
            }
            is LoginPasswordDirection.ToChatInWebView -> {
                val url: String = fragment.getString(pl.valraren.navigation.R.string.deeplink_webview)
                // The chat URL comes from the event, while basic auth and refresh on start are
                // always turned on for this screen.
                val args = mapOf(
                    "url" to event.url,
                    "isBasicAuthEnabled" to true,
                    "refreshOnStart" to true
                )
                // Query parameters must be strings, so mapValues turns each boolean flag into
                // "true" and leaves the URL as given.
                navControllerWrapper.navigateToDeeplink(
                    deeplink = url,
                    queryParams = args.mapValues { it.value.toString() },
                    animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
                )
            }
        }
    }
}
