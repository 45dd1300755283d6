/*
 * Returns the strings the cart repository reports as selected confirmations, passed through the
 * result helper unchanged.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result

class GetSelectedConfirmationsUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository,
) : UseCase<Unit, Result<List<String>>> {
    /**
     * The operator modifier lets callers write useCase(Unit) instead of calling invoke by name.
     */
    override suspend operator fun invoke(input: Unit): Result<List<String>> = result {
        return@result repository.getSelectedConfirmations()
    }
}
