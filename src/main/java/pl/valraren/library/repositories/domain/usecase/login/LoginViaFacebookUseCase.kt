/*
 * Exchanges the access token for login data, then runs the shared post-login steps.
 */
package pl.valraren.library.repositories.domain.usecase.login

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.domain.extension.result

/**
 * Signs in with a Facebook access token.
 */
class LoginViaFacebookUseCase @Inject constructor(
    private val repository: LoginRepository,
    private val handleSuccessLoginUseCase: HandleSuccessLoginUseCase
) : UseCase<String, Result<Unit>> {

    override suspend operator fun invoke(input: String): Result<Unit> = result {
        val data = repository.loginViaFacebook(input)
        // getOrThrow rethrows a post-login failure, so the outer result fails too instead of
        // reporting success.
        handleSuccessLoginUseCase(data).getOrThrow()
    }
}
