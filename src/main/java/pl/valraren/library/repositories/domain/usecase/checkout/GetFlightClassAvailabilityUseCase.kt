/*
 * Fetches the upsell flight class availability list from the checkout repository, without using
 * its Unit input, and returns the list wrapped in a Result by the result helper.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.upsell.UpsellFlightClassAvailability

class GetFlightClassAvailabilityUseCase @Inject constructor(
    private val repository: CheckoutRepository
) : UseCase<Unit, Result<List<UpsellFlightClassAvailability>>> {

    override suspend operator fun invoke(input: Unit): Result<List<UpsellFlightClassAvailability>> {
        return result {
            repository.getFlightClassAvailability()
        }
    }
}
