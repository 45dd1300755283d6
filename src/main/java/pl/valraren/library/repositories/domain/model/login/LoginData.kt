/*
 * Holds login results as immutable values; email is always required, token fields may be null, and
 * the auth code type defaults to UNKNOWN.
 */
package pl.valraren.library.repositories.domain.model.login

data class LoginData(
    val isTokenExpired: Boolean?,
    val tokenExpiresIn: Long?,
    val refreshToken: String?,
    val email: String,
    val accessToken: String? = null,
    val jud2: String? = null,
    val authCodeType: AuthCodeType = AuthCodeType.UNKNOWN,
    val contactPhone: String? = null,
    val isContactPhoneAvailable: Boolean = false
)
