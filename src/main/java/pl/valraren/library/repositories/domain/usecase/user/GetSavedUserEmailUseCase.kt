/*
 * Reads the saved user email straight from the repository and returns the String with no Result
 * wrapping, so anything the repository throws reaches the caller.
 */
package pl.valraren.library.repositories.domain.usecase.user

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.UserRepository

class GetSavedUserEmailUseCase @Inject constructor(
    private val repository: UserRepository,
) : UseCase<Unit, String> {

    override suspend fun invoke(input: Unit): String = repository.getUserEmail()
}
