/*
 * Removes the user account through the repository inside the result helper; the expression body
 * returns that Result of Unit, which callers can check for success.
 */
package pl.valraren.library.repositories.domain.usecase.user

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.UserRepository
import pl.valraren.library.repositories.domain.extension.result

class RemoveAccountUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : UseCase<Unit, Result<Unit>> {

    override suspend fun invoke(input: Unit): Result<Unit> = result {
        userRepository.removeAccount()
    }
}
