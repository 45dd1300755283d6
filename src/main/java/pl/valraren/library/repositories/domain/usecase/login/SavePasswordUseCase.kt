/*
 * Stores the given password string in LoginPasswordFeatureCache without checking it.
 * ResendAuthCodeUseCase later reads it back through getPassword.
 */
package pl.valraren.library.repositories.domain.usecase.login

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.LoginPasswordFeatureCache

class SavePasswordUseCase @Inject constructor(
    private val passwordFeatureCache: LoginPasswordFeatureCache
) : UseCase<String, Unit> {
    override suspend operator fun invoke(input: String) {
        passwordFeatureCache.cachePassword(input)
    }
}
