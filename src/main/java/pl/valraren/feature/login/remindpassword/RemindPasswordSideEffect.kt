/*
 * One-off events for the remind-password screen: asking the view to validate the email, or showing
 * an error snack bar.
 */
package pl.valraren.feature.login.remindpassword

import androidx.annotation.StringRes

sealed class RemindPasswordSideEffect {
    object ValidateEmail : RemindPasswordSideEffect()
    data class ShowErrorSnackBar(@StringRes val messageResId: Int) : RemindPasswordSideEffect()
}
