package pl.valraren.library.repositories.domain.model.login

/**
 * The one-time token that carries an e-mail through the password and code sign-in steps.
 */
data class LoginOAuthToken(
    val token: String
)
