/*
 * Defines one-off events for the authentication code screen: a trigger to validate the code, plus
 * success, error and local-validation messages, each given as a string resource id.
 */
package pl.valraren.feature.login.authcode

import androidx.annotation.StringRes

sealed class AuthenticationCodeSideEffect {
    object ValidateCode : AuthenticationCodeSideEffect()
    data class ShowSuccessSnackBar(@StringRes val messageResId: Int) : AuthenticationCodeSideEffect()
    data class ShowErrorSnackBar(@StringRes val messageResId: Int) : AuthenticationCodeSideEffect()
    data class ShowLocalValidationError(@StringRes val messageResId: Int) : AuthenticationCodeSideEffect()
}
