/*
 * Lists the three navigation events the authentication code screen can request, one carrying an
 * error message string resource.
 */
package pl.valraren.feature.login.authcode.navigation

import androidx.annotation.StringRes

sealed class AuthenticationCodeDirection {
    object NavigateUp : AuthenticationCodeDirection()
    data class ToEmailWithErrorResult(@StringRes val messageResId: Int) : AuthenticationCodeDirection()
    object ToReservationList : AuthenticationCodeDirection()
}
