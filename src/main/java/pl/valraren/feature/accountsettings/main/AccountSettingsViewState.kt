/*
 * Holds the values the account settings screen renders in one immutable data class, so a changed
 * screen state is made with copy() on the fields that differ.
 */
package pl.valraren.feature.accountsettings.main

import androidx.annotation.StringRes

/**
 * The defaults describe a screen with no rows shown and no loading or error screen. The clickable
 * rows start enabled, and the email row starts as the first item with its bottom divider visible.
 */
internal data class AccountSettingsViewState(
    val userEmail: String = "",
    val userContactPhone: String = "",
    val userAuthCodeTypeName: String = "",
    @StringRes val passwordListItemTextResId: Int = 0,
    val isLoadingVisible: Boolean = false,
    val isPasswordSettingsItemClickable: Boolean = true,
    val isRemoveAccountItemClickable: Boolean = true,
    val isUserAuthCodeTypeItemClickable: Boolean = true,
    val isEmailItemVisible: Boolean = false,
    val isContactPhoneItemVisible: Boolean = false,
    val isUserAuthCodeTypeItemVisible: Boolean = false,
    val isPasswordSettingsItemVisible: Boolean = false,
    val isDeleteAccountItemVisible: Boolean = false,
    val isEmailItemFirstItem: Boolean = true,
    val isEmailItemLastItem: Boolean = false,
    val isEmailItemBottomDividerVisible: Boolean = true,
    val isErrorScreenVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
)
