/*
 * Clears the saved login password from its feature cache when invoked with Unit, and returns
 * nothing.
 */
package pl.valraren.library.repositories.domain.usecase.login

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.LoginPasswordFeatureCache
import javax.inject.Inject

class ClearSavedPasswordUseCase @Inject constructor(
        private val passwordFeatureCache: LoginPasswordFeatureCache
) : UseCase<Unit, Unit> {
    override suspend fun invoke(input: Unit) {
        passwordFeatureCache.clear()
    }
}
