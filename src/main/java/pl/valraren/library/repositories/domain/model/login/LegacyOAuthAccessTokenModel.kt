/*
 * Legacy OAuth token data in which every field is nullable; accessToken and jud2 default to null
 * when omitted.
 */
package pl.valraren.library.repositories.domain.model.login

data class LegacyOAuthAccessTokenModel(
    val expired: Boolean?,
    val expiresIn: Long?,
    val refreshToken: String?,
    val email: String?,
    val accessToken: String? = null,
    val jud2: String? = null
)
