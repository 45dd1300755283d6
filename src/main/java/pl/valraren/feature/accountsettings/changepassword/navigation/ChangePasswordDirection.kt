package pl.valraren.feature.accountsettings.changepassword.navigation

import androidx.annotation.StringRes

sealed class ChangePasswordDirection {
    object NavigateUp : ChangePasswordDirection()

    /**
     * Goes back to account settings, which shows the message.
     */
    data class NavigateUpWithResult(@StringRes val messageResId: Int) : ChangePasswordDirection()
}
