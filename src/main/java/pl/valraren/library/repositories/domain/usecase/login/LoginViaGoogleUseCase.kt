/*
 * Exchanges a Google ID token for login data through the repository, then passes that data to
 * HandleSuccessLoginUseCase.
 */
package pl.valraren.library.repositories.domain.usecase.login

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.domain.extension.result

class LoginViaGoogleUseCase @Inject constructor(
    private val repository: LoginRepository,
    private val handleSuccessLoginUseCase: HandleSuccessLoginUseCase
) : UseCase<String, Result<Unit>> {

    override suspend operator fun invoke(input: String): Result<Unit> {
        return result {
            val data = repository.loginViaGoogle(input)
            // getOrThrow rethrows a failure from the post-login step instead of discarding its
            // Result.
            handleSuccessLoginUseCase(data).getOrThrow()
        }
    }
}
