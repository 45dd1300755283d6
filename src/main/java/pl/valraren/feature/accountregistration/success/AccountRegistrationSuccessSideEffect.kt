/*
 * One-off events from the success screen, each holding a string resource id for a snackbar
 * message.
 */
package pl.valraren.feature.accountregistration.success

import androidx.annotation.StringRes

sealed class AccountRegistrationSuccessSideEffect {

    data class ShowSuccessSnackBar(
        @StringRes val messageResId: Int,
    ) : AccountRegistrationSuccessSideEffect()

    data class ShowErrorSnackBar(
        @StringRes val messageResId: Int,
    ) : AccountRegistrationSuccessSideEffect()
}
