/*
 * Wraps a login token that stays null when none is returned.
 */
package pl.valraren.library.repositories.data.model.login

data class LoginOAuthTokenResponse(
    val token: String? = null
)
