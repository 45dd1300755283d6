/*
 * Restores the saved checkout data from the checkout repository and returns it as a Result.
 * GetSavedCheckoutOfferInfoUseCase and GetPaymentModeConfirmationUseCase make the same
 * restoreCheckoutData call.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import kotlin.Result

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

class GetSavedCheckoutDataUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : UseCase<Unit, Result<CheckoutData>> {

    override suspend fun invoke(input: Unit): Result<CheckoutData> = result {
        checkoutRepository.restoreCheckoutData()
    }
}
