/*
 * One-off effects for the password screen: show an error snackbar from a string resource, or
 * validate.
 */
package pl.valraren.feature.login.password

import androidx.annotation.StringRes

sealed class LoginPasswordSideEffect {
    data class ShowErrorSnackBar(
        @StringRes val messageResId: Int
    ) : LoginPasswordSideEffect()

    data object Validate : LoginPasswordSideEffect()
}
