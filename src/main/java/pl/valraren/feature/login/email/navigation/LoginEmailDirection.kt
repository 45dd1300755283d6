/*
 * Navigation events from the email login step: go to password entry with an email, or go back.
 */
package pl.valraren.feature.login.email.navigation

sealed class LoginEmailDirection {
    data class ToLoginPassword(
        val email: String
    ) : LoginEmailDirection()

    object NavigateUp : LoginEmailDirection()
}
