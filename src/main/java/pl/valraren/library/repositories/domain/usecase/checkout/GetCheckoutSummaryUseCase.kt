/*
 * Loads the checkout summary from CheckoutRepository as a Result built by the result helper, and
 * clears the repository's summary cache whenever that Result is a failure.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary

class GetCheckoutSummaryUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : UseCase<Boolean, Result<CheckoutSummary>> {
    /**
     * The Boolean input is passed through as forceRefresh, and the Result goes back to the caller
     * unchanged, whether it succeeded or failed.
     */
    override suspend operator fun invoke(input: Boolean): Result<CheckoutSummary> {
        val result = getCheckoutSummaryResult(input)
        // A failed load must not leave a stale summary in the cache
        if (result.isFailure) {
            checkoutRepository.clearCheckoutSummaryCache()
        }
        return result
    }

    private suspend fun getCheckoutSummaryResult(forceRefresh: Boolean): Result<CheckoutSummary> = result {
        checkoutRepository.getCheckoutSummary(forceRefresh)
    }
}
