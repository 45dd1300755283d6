/*
 * Saves a HotelSearchState through the offer details repository, exposed as a UseCase whose caller
 * receives a Result<Unit>.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState

internal class SaveHotelSearchStateUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository
) : UseCase<HotelSearchState, Result<Unit>> {

    /**
     * A single suspend repository call runs inside the result helper, which builds the Result
     * returned to the caller.
     */
    override suspend operator fun invoke(input: HotelSearchState): Result<Unit> = result {
        offerDetailsRepository.saveHotelSearchState(input)
    }
}
