/*
 * Holds the registration success screen's UI state; the resend-link progress indicator starts
 * hidden.
 */
package pl.valraren.feature.accountregistration.success

data class AccountRegistrationSuccessViewState(
    val isResendLinkButtonProgressVisible: Boolean = false
)
