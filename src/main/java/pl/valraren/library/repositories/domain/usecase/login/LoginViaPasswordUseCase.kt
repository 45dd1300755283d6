/*
 * Logs in with a password by sending it to the repository along with the OAuth token held by
 * LoginOAuthTokenFeatureCache, and returns the login data without further processing.
 */
package pl.valraren.library.repositories.domain.usecase.login

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.data.featurecache.LoginOAuthTokenFeatureCache
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.login.LoginData

class LoginViaPasswordUseCase @Inject constructor(
    private val repository: LoginRepository,
    private val featureCache: LoginOAuthTokenFeatureCache
) : UseCase<String, Result<LoginData>> {

    override suspend operator fun invoke(input: String): Result<LoginData> {
        return result {
            // The token is read from the cache on every call rather than kept in a field.
            val token = featureCache.getLoginOAuthToken().token
            repository.loginViaPassword(token, input)
        }
    }
}
