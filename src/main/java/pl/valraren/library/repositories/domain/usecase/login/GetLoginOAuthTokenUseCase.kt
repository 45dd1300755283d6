/*
 * Fetches a login OAuth token from the repository for the given string input and stores it in the
 * feature cache, wrapping the outcome in a Result.
 */
package pl.valraren.library.repositories.domain.usecase.login

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.data.featurecache.LoginOAuthTokenFeatureCache
import pl.valraren.library.repositories.domain.extension.result
import javax.inject.Inject

class GetLoginOAuthTokenUseCase @Inject constructor(
        private val repository: LoginRepository,
        private val featureCache: LoginOAuthTokenFeatureCache
) : UseCase<String, Result<Unit>> {

    override suspend fun invoke(input: String) = result {
        val token = repository.getLoginOAuthToken(input)
        // Caching runs only after the fetch returns, so nothing is cached if the fetch throws.
        featureCache.cacheLoginOAuthToken(token)
    }
}
