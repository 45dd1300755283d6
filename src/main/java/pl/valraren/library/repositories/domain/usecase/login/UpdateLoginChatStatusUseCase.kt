/*
 * Turns the login chat on or off by passing the chosen Input's Boolean to
 * LoginRepository.setLoginChatEnabled. The outcome comes back as a Result<Unit> through the result
 * helper.
 */
package pl.valraren.library.repositories.domain.usecase.login

import javax.inject.Inject
import kotlin.Result
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.domain.extension.result

class UpdateLoginChatStatusUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : UseCase<UpdateLoginChatStatusUseCase.Input, Result<Unit>> {
    override suspend operator fun invoke(input: Input): Result<Unit> = result {
        loginRepository.setLoginChatEnabled(input.isEnable)
    }

    /**
     * Limits the input to two named states, and each constant carries the exact flag sent to the
     * repository.
     */
    enum class Input(val isEnable: Boolean) {
        ENABLED(isEnable = true),
        DISABLED(isEnable = false)
    }
}
