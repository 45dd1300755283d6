/*
 * Reads the payment method selected in the checkout cart from the repository and returns it
 * through the result block, with no checks or changes of its own.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod

class GetSelectedPaymentMethodUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository
) : UseCase<Unit, Result<SelectedPaymentMethod>> {
    /**
     * Whatever the repository returns or throws decides the outcome; this use case adds no
     * fallback when nothing is selected.
     */
    override suspend fun invoke(input: Unit): Result<SelectedPaymentMethod> = result {
        repository.getSelectedPaymentMethod()
    }
}
