/*
 * Requests a password reminder from the repository for the given input and turns the outcome into
 * a Result. UserNotFoundException and AccountDisabledException count as success, the same as a
 * real success, while any other exception goes through mapError and is returned as a failure.
 */
package pl.valraren.library.repositories.domain.usecase.reminpassword

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.UserRepository
import pl.valraren.library.repositories.data.exception.AccountDisabledException
import pl.valraren.library.repositories.data.exception.UserNotFoundException
import pl.valraren.library.repositories.domain.error.mapError

internal class RemindPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<String, Result<Unit>> {

    override suspend fun invoke(input: String): Result<Unit> {
        // runCatching turns a thrown repository exception into a failed Result instead of letting
        // it escape invoke.
        val resultRemindPassword = runCatching { userRepository.remindPassword(input) }
        return mapRemindPasswordResult(result = resultRemindPassword)
    }

    private fun mapRemindPasswordResult(result: Result<Unit>): Result<Unit> {
        // Unknown or disabled accounts are reported as success
        return result.exceptionOrNull()?.let { throwable ->
            when (throwable) {
                is UserNotFoundException,
                is AccountDisabledException -> Result.success(Unit)

                else -> Result.failure(throwable.mapError())
            }
        } ?: run { Result.success(Unit) }
    }
}
