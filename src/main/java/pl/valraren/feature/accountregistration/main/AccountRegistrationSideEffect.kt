package pl.valraren.feature.accountregistration.main

import androidx.annotation.StringRes

/**
 * One-off events of the registration screen; the field errors go to the input they concern.
 */
sealed class AccountRegistrationSideEffect {
    object ValidateForm : AccountRegistrationSideEffect()

    data class ShowPasswordsAreDifferentError(@StringRes val messageId: Int) : AccountRegistrationSideEffect()

    data class ShowUsernameAlreadyTakenError(@StringRes val messageId: Int) : AccountRegistrationSideEffect()

    data class ShowErrorSnackBar(@StringRes val messageResId: Int) : AccountRegistrationSideEffect()
}
