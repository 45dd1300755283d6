/*
 * Passes a list of confirmation strings straight to the checkout cart repository for saving and
 * reports the outcome as a Result<Unit> built by the result helper.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result

class SaveSelectedConfirmationsUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository
) : UseCase<List<String>, Result<Unit>> {
    override suspend fun invoke(input: List<String>): Result<Unit> = result {
        repository.saveSelectedConfirmations(input)
    }
}
