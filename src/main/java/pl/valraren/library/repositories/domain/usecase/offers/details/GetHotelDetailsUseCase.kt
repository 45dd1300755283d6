/*
 * Fetches one hotel's details from the offer details repository. The result helper turns the
 * repository's value into the Result this use case returns.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails

class GetHotelDetailsUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository
) : UseCase<GetHotelDetailsUseCase.Input, Result<HotelDetails>> {

    override suspend operator fun invoke(input: Input): Result<HotelDetails> = result {
        offerDetailsRepository.getHotelDetails(hotelCode = input.hotelCode, season = input.season)
    }

    /**
     * Season defaults to null, so callers can ask by hotel code alone, and that null goes to the
     * repository unchanged.
     */
    data class Input(
        val hotelCode: String,
        val season: String? = null
    )
}
