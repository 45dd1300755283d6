/*
 * Legacy login result holding an optional access token and a nullable multi-factor authentication
 * flag.
 */
package pl.valraren.library.repositories.domain.model.login

data class LegacyLoginModel(
    val oAuthAccessToken: LegacyOAuthAccessTokenModel?,
    val multiFactorAuth: Boolean?
)
