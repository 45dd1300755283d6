/*
 * Screen events: trigger validation, or show a snackbar from a string resource id.
 */
package pl.valraren.feature.login.email

import androidx.annotation.StringRes

sealed class LoginEmailSideEffect {
    object Validate: LoginEmailSideEffect()
    data class ShowErrorSnackBar(@StringRes val messageResId: Int): LoginEmailSideEffect()
}
