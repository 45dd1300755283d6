/*
 * Reports the login state by returning the repository's isLoggedIn answer directly, with no
 * wrapping, so any exception it throws reaches the caller.
 */
package pl.valraren.library.repositories.domain.usecase.user

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository

class IsUserLoggedInUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
) : UseCase<Unit, Boolean> {

    override suspend fun invoke(input: Unit): Boolean {
        return loginRepository.isLoggedIn()
    }
}
