/*
 * Runs the login repository's migration to JUD2-token login as a use case that takes no input.
 */
package pl.valraren.library.repositories.domain.usecase.migrate

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository

class MigrateToLoginWithJUD2TokenUseCase @Inject constructor(
    private val repository: LoginRepository
) : UseCase<Unit, Result<Unit>> {

    /**
     * runCatching turns any exception thrown by the migration into a failed Result instead of
     * letting it propagate.
     */
    override suspend fun invoke(input: Unit): Result<Unit> = runCatching {
        repository.migrateToLoginWithJUD2Token()
    }
}
