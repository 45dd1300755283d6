/*
 * Restores the saved checkout data and returns only its offerInfo as a Result. Each call reads the
 * whole checkout data from the repository, even though only one field is kept.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import kotlin.Result

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

class GetSavedCheckoutOfferInfoUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : UseCase<Unit, Result<CheckoutData.OfferInfo>> {

    override suspend fun invoke(input: Unit): Result<CheckoutData.OfferInfo> = result {
        checkoutRepository.restoreCheckoutData().offerInfo
    }
}
