/*
 * Returns the offer codes of the rooms selected for one offer. It reads them straight from the
 * offer details repository and wraps them through the result helper as a Result.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result

class GetHotelOfferSelectedRoomOfferCodesUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository
) : UseCase<GetHotelOfferSelectedRoomOfferCodesUseCase.Input, Result<List<String>>> {

    override suspend operator fun invoke(input: Input): Result<List<String>> = result {
        offerDetailsRepository.getHotelOfferSelectedRoomsOfferCodes(input.offerCode)
    }

    /**
     * The offer code is the only input and is forwarded unchanged.
     */
    data class Input(
        val offerCode: String
    )
}
