/*
 * Defines the one-off effects the change-password screen can emit: a request to validate the
 * input, or an error to show, each error carrying a string resource id for its message.
 */
package pl.valraren.feature.accountsettings.changepassword

import androidx.annotation.StringRes

sealed class ChangePasswordSideEffect {
    /**
     * Carries no message, since it only triggers validation.
     */
    object Validate : ChangePasswordSideEffect()

    data class ShowOldNewPasswordsAreTheSameError(@StringRes val messageResId: Int) :
        ChangePasswordSideEffect()

    data class ShowRepeatedPasswordIsDifferentError(@StringRes val messageResId: Int) :
        ChangePasswordSideEffect()

    data class ShowOldPasswordMismatchError(@StringRes val messageResId: Int) :
        ChangePasswordSideEffect()

    data class ShowErrorSnackBar(@StringRes val messageResId: Int) : ChangePasswordSideEffect()
}
