/*
 * Lists the destinations the account settings screen can ask for, with some carrying the data the
 * target needs. Being sealed lets handlers cover every case.
 */
package pl.valraren.feature.accountsettings.main.navigation

import androidx.annotation.StringRes
import pl.valraren.library.repositories.domain.model.login.AuthCodeType

sealed class AccountSettingsDirection {

    object ToChangePasswordFragment : AccountSettingsDirection()
    data class ToMfaPicker(
        val authCodeType: AuthCodeType,
        val phoneNumber: String,
    ) : AccountSettingsDirection()

    object NavigateUp : AccountSettingsDirection()
    data class NavigateUpWithResult(@StringRes val messageId: Int) : AccountSettingsDirection()
}
