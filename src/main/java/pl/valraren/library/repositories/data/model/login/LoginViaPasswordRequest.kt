/*
 * Request pairing a token with a password for password-based login.
 */
package pl.valraren.library.repositories.data.model.login

data class LoginViaPasswordRequest(
    val token: String,
    val password: String
)
