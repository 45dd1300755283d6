/*
 * Request body for a token login; it carries only the email, which cannot be null.
 */
package pl.valraren.library.repositories.data.model.login

data class LoginOAuthTokenRequest(
    val email: String
)
