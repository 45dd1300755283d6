package pl.valraren.feature.accountsettings.main

import androidx.annotation.StringRes

/**
 * One-off events of the account settings screen.
 */
sealed class AccountSettingsSideEffect {
    data class ShowSuccessSnackBar(@StringRes val messageRes: Int) : AccountSettingsSideEffect()

    data class ShowErrorSnackBar(@StringRes val messageInfo: Int) : AccountSettingsSideEffect()

    /**
     * The account is removed only after the user confirms, through onRemoveAccountConfirmed.
     */
    object ShowRemoveAccountConfirmationDialog : AccountSettingsSideEffect()
}
