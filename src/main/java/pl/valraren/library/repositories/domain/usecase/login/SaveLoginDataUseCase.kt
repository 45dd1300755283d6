/*
 * Passes the given LoginData unchanged to LoginRepository.saveLoginData. Nothing is wrapped in a
 * Result here, so anything that call throws reaches the caller directly.
 */
package pl.valraren.library.repositories.domain.usecase.login

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.domain.model.login.LoginData

/**
 * Use case responsible for saving the user's login data.
 */
class SaveLoginDataUseCase @Inject constructor(
    private val repository: LoginRepository
) : UseCase<LoginData, Unit> {
    override suspend operator fun invoke(input: LoginData) {
        repository.saveLoginData(input)
    }
}
