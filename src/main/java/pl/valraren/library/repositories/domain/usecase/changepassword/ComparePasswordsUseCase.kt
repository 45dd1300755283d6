/*
 * Checks that the repeated password equals the new password, with no dependencies and no
 * repository call.
 */
package pl.valraren.library.repositories.domain.usecase.changepassword

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.model.changepassword.ComparePasswordsModel

internal class ComparePasswordsUseCase @Inject constructor() : UseCase<ComparePasswordsModel, Boolean> {

    /**
     * Compares with ==, so the result is true only when both fields are equal.
     */
    override suspend operator fun invoke(input: ComparePasswordsModel) = input.repeatedPassword == input.newPassword

}
