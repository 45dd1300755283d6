/*
 * Copies the legacy model's OAuth token fields into LoginData; with no token every passed field is
 * null except email, which becomes empty.
 */
package pl.valraren.library.repositories.data.mapper.login

import pl.valraren.library.repositories.domain.model.login.LegacyLoginModel
import pl.valraren.library.repositories.domain.model.login.LoginData

fun LegacyLoginModel.toLoginData() = LoginData(
    isTokenExpired = oAuthAccessToken?.expired,
    tokenExpiresIn = oAuthAccessToken?.expiresIn,
    refreshToken = oAuthAccessToken?.refreshToken,
    email = oAuthAccessToken?.email ?: "",
    accessToken = oAuthAccessToken?.accessToken,
    jud2 = oAuthAccessToken?.jud2
)
