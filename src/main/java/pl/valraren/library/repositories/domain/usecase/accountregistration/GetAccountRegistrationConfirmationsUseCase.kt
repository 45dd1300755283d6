/*
 * Reads account registration confirmations from the repository inside a suspend call and returns
 * them wrapped in a Kotlin Result instead of a bare list.
 */
package pl.valraren.library.repositories.domain.usecase.accountregistration

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.AccountRegistrationRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.accountregistration.Confirmation

class GetAccountRegistrationConfirmationsUseCase @Inject constructor(
    private val repository: AccountRegistrationRepository
) : UseCase<Unit, Result<List<Confirmation>>> {

    /**
     * The repository call runs inside the result helper, which builds the returned
     * Result<List<Confirmation>>. Callers inspect that Result rather than calling the repository
     * directly.
     */
    override suspend operator fun invoke(input: Unit): Result<List<Confirmation>> = result {
        repository.getRegistrationConfirmations()
    }
}
