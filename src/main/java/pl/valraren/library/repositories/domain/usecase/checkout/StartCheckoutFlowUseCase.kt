/*
 * Starts checkout by clearing the cache of the user cart repository and then asking the checkout
 * repository for checkout data, with both steps running in order inside one result block.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result

class StartCheckoutFlowUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val checkoutUserCartRepository: CheckoutUserCartRepository
) : UseCase<StartCheckoutFlowUseCase.Input, Result<Unit>> {

    /**
     * insuranceUpsellCode may be null and is passed on unchanged.
     */
    data class Input(val offerCode: String, val insuranceUpsellCode: String?)

    override suspend operator fun invoke(input: Input): Result<Unit> = result {
        clearInvalidCache()
        loadCheckoutData(input)
    }

    private suspend fun clearInvalidCache() {
        checkoutUserCartRepository.clearCache()
    }

    private suspend fun loadCheckoutData(input: Input) {
        // Whatever this call returns is dropped, so the use case reports only success or failure.
        checkoutRepository.getCheckoutData(input.offerCode, input.insuranceUpsellCode)
    }
}
