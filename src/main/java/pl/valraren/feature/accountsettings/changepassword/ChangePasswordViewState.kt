/*
 * Holds the form's three password inputs and the confirm-button progress flag.
 */
package pl.valraren.feature.accountsettings.changepassword

data class ChangePasswordViewState(
    var oldPassword: String = "",
    var newPassword: String = "",
    var repeatedNewPassword: String = "",

    var isConfirmButtonProgressVisible: Boolean = false,
)
