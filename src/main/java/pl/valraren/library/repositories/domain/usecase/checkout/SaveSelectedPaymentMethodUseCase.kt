/*
 * Hands the chosen payment method to the checkout cart repository unchanged and returns a
 * Result<Unit> built by the result helper around that call.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod

class SaveSelectedPaymentMethodUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository,
) : UseCase<SelectedPaymentMethod, Result<Unit>> {
    override suspend fun invoke(input: SelectedPaymentMethod): Result<Unit> = result {
        // The input is forwarded as is, with no validation or mapping at this layer.
        repository.saveSelectedPaymentMethod(input)
    }
}
