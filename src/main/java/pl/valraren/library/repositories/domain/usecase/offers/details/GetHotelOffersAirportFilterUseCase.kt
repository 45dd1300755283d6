/*
 * Loads the airport choices for plane-trip filters by reading the saved hotel search state,
 * requesting filters with it and marking which airport matches that state's airport code.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferFilters
import pl.valraren.library.repositories.domain.model.search.TripType

/**
 * Use Case created for fetching airports to be displayed as selectable filters
 */
class GetHotelOffersAirportFilterUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository
) : UseCase<GetHotelOffersAirportFilterUseCase.Input, Result<List<HotelOfferFilters.Airport>>> {

    override suspend fun invoke(input: Input): Result<List<HotelOfferFilters.Airport>> = result {
        val requestParams = offerDetailsRepository.getSavedHotelSearchState()

        // The trip type is fixed to BY_PLANE. Each returned airport is copied with selected set to
        // true only if its code equals requestParams.airportCode, so a saved code of X marks only
        // the airports whose code is X.
        return@result offerDetailsRepository.getHotelOffersFilters(
            requestParams, TripType.BY_PLANE, input.initial, input.offerCode
        )
            .airports
            .map { airport ->
                airport.copy(selected = requestParams.airportCode == airport.code)
            }
    }

    /**
     * Both fields are passed to the repository's filter request unchanged.
     */
    data class Input(
        val initial: Boolean,
        val offerCode: String?
    )
}
