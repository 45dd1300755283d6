/*
 * Fetches one facultative trip for a date range from CheckoutRepository, forwarding each Params
 * field by position and returning the outcome as a Result produced by the result helper.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip

class GetFacultativeTripUseCase @Inject constructor(
    private val repository: CheckoutRepository,
) : UseCase<GetFacultativeTripUseCase.Params, Result<FacultativeTrip>> {
    override suspend operator fun invoke(input: Params): Result<FacultativeTrip> = result {
        repository.getFacultativeTrip(
            input.forceRefresh, input.uuid, input.dateFrom, input.dateTo,
            input.pickupId
        )
    }

    /**
     * With the defaults, a caller that sets only uuid, dateFrom and dateTo gets forceRefresh true
     * and pickupId null passed to the repository.
     */
    data class Params(
        val forceRefresh: Boolean = true,
        val uuid: String,
        val dateFrom: String,
        val dateTo: String,
        val pickupId: String? = null,
    )
}
