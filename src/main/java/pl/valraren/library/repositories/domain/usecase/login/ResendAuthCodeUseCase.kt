/*
 * Asks the login repository to send the authentication code again for the code type given as
 * input. The current OAuth login token and the stored password are read from their feature caches
 * before the call. The password comes from the same cache that SavePasswordUseCase writes to. Both
 * values are passed, with the type, to LoginRepository.resendAuthCode.
 */
package pl.valraren.library.repositories.domain.usecase.login

import javax.inject.Inject
import kotlin.Result
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.data.featurecache.LoginOAuthTokenFeatureCache
import pl.valraren.library.repositories.data.featurecache.LoginPasswordFeatureCache
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.login.AuthCodeType

class ResendAuthCodeUseCase @Inject constructor(
    private val loginOAuthTokenFeatureCache: LoginOAuthTokenFeatureCache,
    private val passwordFeatureCache: LoginPasswordFeatureCache,
    private val repository: LoginRepository
) : UseCase<AuthCodeType, Result<Unit>> {

    /**
     * The project's result helper turns the outcome of the block into the Result<Unit> returned
     * here.
     */
    override suspend operator fun invoke(input: AuthCodeType): Result<Unit> = result {
        val loginToken = loginOAuthTokenFeatureCache.getLoginOAuthToken().token
        val password = passwordFeatureCache.getPassword()
        repository.resendAuthCode(input, password, loginToken)
    }
}
