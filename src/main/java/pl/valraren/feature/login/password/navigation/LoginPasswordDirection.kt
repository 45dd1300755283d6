/*
 * Lists navigation targets as a sealed hierarchy, so a `when` over it can cover every case;
 * objects carry no data, while classes carry a URL, an auth-code model or an error message.
 */
package pl.valraren.feature.login.password.navigation

import androidx.annotation.StringRes

sealed class LoginPasswordDirection {
    data object NavigateUp : LoginPasswordDirection()
    data object ToReservationList : LoginPasswordDirection()
    data object ToRemindPassword : LoginPasswordDirection()

    data class ToChatInWebView(
        val url: String
    ) : LoginPasswordDirection()

    data class ToAuthenticationCode(
        val loginAuthCodeNavigationModel: LoginAuthCodeNavigationModel
    ) : LoginPasswordDirection()

    data class NavigateUpWithErrorResult(
        @StringRes val messageResId: Int
    ) : LoginPasswordDirection()
}
