/*
 * Changes a password by handing the model to ChangePasswordRepository; runCatching catches any
 * thrown error, and mapResult then shapes the outcome into the Result<Unit> declared for this use
 * case.
 */
package pl.valraren.library.repositories.domain.usecase.changepassword

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ChangePasswordRepository
import pl.valraren.library.repositories.domain.mapResult
import pl.valraren.library.repositories.domain.model.changepassword.ChangePasswordModel

internal class ChangePasswordUseCase @Inject constructor(
    private val changePasswordRepository: ChangePasswordRepository
) : UseCase<ChangePasswordModel, Result<Unit>> {

    /**
     * Any exception from the repository becomes a failure value here instead of reaching the
     * caller.
     */
    override suspend operator fun invoke(input:  ChangePasswordModel)
        = runCatching {  changePasswordRepository.changePassword(input) }
            .mapResult()
}
