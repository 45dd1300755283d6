/*
 * Asks the checkout repository to set the payment option named by the input and reduces the
 * returned status to a Unit result.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentOptionStatus

class SetPaymentOptionUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : UseCase<String, Result<Unit>> {
    override suspend fun invoke(input: String): Result<Unit> = result {
        checkoutRepository.setPaymentOption(input).let {
            when (it) {
                // error() throws IllegalStateException inside the result block, and any status
                // other than ERROR counts as success.
                PaymentOptionStatus.ERROR -> error("Error while setting payment option")
                else -> Unit
            }
        }
    }
}
