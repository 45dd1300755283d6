/*
 * Registers a new account by passing each field of Input unchanged to
 * AccountRegistrationRepository.registerAccount. The call runs inside the result helper, so
 * callers receive a Result<Unit> rather than a bare value.
 */
package pl.valraren.library.repositories.domain.usecase.accountregistration

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.AccountRegistrationRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.login.AuthCodeType

class RegisterAccountUseCase @Inject constructor(private val repository: AccountRegistrationRepository) :
    UseCase<RegisterAccountUseCase.Input, Result<Unit>> {

    override suspend operator fun invoke(input: Input): Result<Unit> = result {
        repository.registerAccount(
            email = input.email,
            password = input.password,
            authCodeType = input.authCodeType,
            phoneNumber = input.phoneNumber,
            confirmationNames = input.confirmationNames
        )
    }

    /**
     * All five registration fields are non-null, so a caller must supply a phone number string and
     * a confirmation names list even when it has nothing meaningful to put there.
     */
    data class Input(
        val email: String,
        val password: String,
        val authCodeType: AuthCodeType,
        val phoneNumber: String,
        val confirmationNames: List<String>
    )
}
