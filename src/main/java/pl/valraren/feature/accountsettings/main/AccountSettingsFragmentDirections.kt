/*
 * Offers the one action from account settings to the change-password screen as argument-free
 * NavDirections built from the to_change_password_fragment action id.
 */
package pl.valraren.feature.accountsettings.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pl.valraren.feature.accountsettings.R

/**
 * Private constructor: use only the companion factory.
 */
class AccountSettingsFragmentDirections private constructor() {
    companion object {
        fun toChangePasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_change_password_fragment)
    }
}
