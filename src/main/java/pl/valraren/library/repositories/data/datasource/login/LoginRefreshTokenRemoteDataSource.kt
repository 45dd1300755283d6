package pl.valraren.library.repositories.data.datasource.login

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.RefreshTokenApi
import pl.valraren.library.repositories.data.mapper.login.toDomain
import pl.valraren.library.repositories.domain.model.login.LoginData

@Singleton
class LoginRefreshTokenRemoteDataSource @Inject constructor(
    private val refreshTokenApi: RefreshTokenApi
) {
    /**
     * The token is passed to the API unchanged, and a failed call throws out of this suspend
     * function because nothing here catches it.
     */
    suspend fun refreshToken(refreshToken: String): LoginData =
        refreshTokenApi.refreshToken(refreshToken).toDomain()
}
