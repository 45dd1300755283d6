/*
 * Asks the user repository which auth code types it supports and returns that list inside the
 * Result built by the result helper; the Unit input is ignored.
 */
package pl.valraren.library.repositories.domain.usecase.user

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.UserRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.login.AuthCodeType

class GetSupportedAuthCodeTypesUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : UseCase<Unit, Result<List<AuthCodeType>>> {

    override suspend fun invoke(input: Unit): Result<List<AuthCodeType>> {
        return result {
            userRepository.getSupportedAuthCodeTypes()
        }
    }
}
