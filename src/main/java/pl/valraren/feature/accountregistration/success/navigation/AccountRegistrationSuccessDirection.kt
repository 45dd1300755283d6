/*
 * Enumerates where the registration success screen can navigate; login start is its only target.
 */
package pl.valraren.feature.accountregistration.success.navigation

sealed class AccountRegistrationSuccessDirection {
    object ToLoginStart : AccountRegistrationSuccessDirection()
}
