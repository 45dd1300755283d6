/*
 * Passes the chosen auth code type and phone number to the user repository's MFA update. The
 * result helper wraps the call, so callers get a Result of Unit rather than the repository's own
 * return value.
 */
package pl.valraren.library.repositories.domain.usecase.user

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.UserRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.login.AuthCodeType

class UpdateUserMfaUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UpdateUserMfaUseCase.Params, Result<Unit>> {

    override suspend operator fun invoke(input: Params): Result<Unit> = result {
        userRepository.updateMfa(input.authCodeType, input.phoneNumber)
    }

    data class Params(
        val authCodeType: AuthCodeType,
        val phoneNumber: String
    )
}
