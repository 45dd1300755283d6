/*
 * Fetches price details for one offer from OfferDetailsRepository, passing the three Params fields
 * in order and returning the repository's answer inside a Result.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice

internal class GetOfferPriceDetailsUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository
) : UseCase<GetOfferPriceDetailsUseCase.Params, Result<OfferDetailsPrice>> {

    /**
     * Only offerCode is required; a caller that sets nothing else sends an empty room-code list
     * and forceRefresh true to the repository.
     */
    data class Params(
        val offerCode: String,
        val multiRoomOfferCodes: List<String> = emptyList(),
        val forceRefresh: Boolean = true
    )

    override suspend operator fun invoke(input: Params) = result {
        offerDetailsRepository.getOfferDetailsPrice(
            input.offerCode,
            input.multiRoomOfferCodes,
            input.forceRefresh
        )
    }
}
