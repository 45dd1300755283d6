/*
 * Saves the given email string through the repository and returns Unit directly, with no Result
 * wrapping and no check on the input.
 */
package pl.valraren.library.repositories.domain.usecase.user

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.UserRepository

class SaveUserEmailUseCase @Inject constructor(
    private val repository: UserRepository,
) : UseCase<String, Unit> {

    override suspend fun invoke(input: String) = repository.saveUserEmail(input)
}
