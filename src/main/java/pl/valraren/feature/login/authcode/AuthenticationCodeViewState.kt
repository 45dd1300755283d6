/*
 * Holds the authentication code screen's display state; by default the code is empty, no progress
 * is shown, resend is enabled and the alternative-send button is hidden.
 */
package pl.valraren.feature.login.authcode

data class AuthenticationCodeViewState(
    val subHeader: String = "",
    var authCode: String = "",
    val isLogInButtonProgressVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val isResendCodeButtonEnabled: Boolean = true,
    val isSendCodeInAnotherWayButtonVisible: Boolean = false,
    val sendCodeInAnotherWayButtonLabel: String = ""
)
