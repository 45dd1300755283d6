/*
 * Asks AccountRegistrationRepository to resend the activation link, passing the input string
 * through as its only argument, with the call wrapped by result into a Result<Unit>.
 */
package pl.valraren.library.repositories.domain.usecase.accountregistration

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.AccountRegistrationRepository
import pl.valraren.library.repositories.domain.extension.result

class ResendActivationLinkUseCase @Inject constructor(private val repository: AccountRegistrationRepository) :
    UseCase<String, Result<Unit>> {

    override suspend operator fun invoke(input: String): Result<Unit> = result {
        repository.resendActivationLink(input)
    }
}
