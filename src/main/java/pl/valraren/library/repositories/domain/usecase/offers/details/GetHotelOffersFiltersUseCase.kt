/*
 * Fetches the hotel offer filters for the saved hotel search state, with the caller choosing the
 * trip type.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferFilters
import pl.valraren.library.repositories.domain.model.search.TripType

/**
 * Use Case created for fetching hotel offer filters for the saved hotel search state
 */
class GetHotelOffersFiltersUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository
) : UseCase<GetHotelOffersFiltersUseCase.Input, Result<HotelOfferFilters>> {

    override suspend fun invoke(input: Input): Result<HotelOfferFilters> = result {
        val requestParams = offerDetailsRepository.getSavedHotelSearchState()

        // The saved state read just above is the request, sent with the input's trip type, initial
        // flag and offer code. The repository's filters are returned as they are, with no
        // selection marking.
        return@result offerDetailsRepository.getHotelOffersFilters(
            requestParams, input.tripType, input.initial, input.offerCode
        )
    }

    /**
     * A null offerCode is forwarded unchanged.
     */
    data class Input(
        val initial: Boolean,
        val offerCode: String?,
        val tripType: TripType,
    )
}
