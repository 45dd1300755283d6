/*
 * Logs in with an authorization code: the repository receives the code plus the OAuth token from
 * LoginOAuthTokenFeatureCache, and the returned login data goes to HandleSuccessLoginUseCase.
 */
package pl.valraren.library.repositories.domain.usecase.login

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.data.featurecache.LoginOAuthTokenFeatureCache
import pl.valraren.library.repositories.domain.extension.result

class LoginWithAuthCodeUseCase @Inject constructor(
    private val repository: LoginRepository,
    private val featureCache: LoginOAuthTokenFeatureCache,
    private val handleSuccessLoginUseCase: HandleSuccessLoginUseCase
) : UseCase<String, Result<Unit>> {

    override suspend operator fun invoke(input: String): Result<Unit> {
        return result {
            // Arguments are ordered code first and token second, the reverse of the order in the
            // password login call.
            val data = repository.loginWithAuthCode(
                input,
                featureCache.getLoginOAuthToken().token
            )
            handleSuccessLoginUseCase(data).getOrThrow()
        }
    }
}
