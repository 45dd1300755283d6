/*
 * Loads the room offers for one hotel offer. It combines the search state held by the repository
 * with the room, offer and trip values the caller supplies, all inside one result block.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferRoom

class GetHotelOfferRoomsUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository
) : UseCase<GetHotelOfferRoomsUseCase.Input, Result<List<HotelOfferRoom>>> {

    override suspend operator fun invoke(input: Input): Result<List<HotelOfferRoom>> = result {
        offerDetailsRepository.getHotelOfferRooms(
            hotelSearchState = offerDetailsRepository.getSavedHotelSearchState(),
            roomIndex = input.roomIndex,
            offerCode = input.offerCode,
            airportCode = input.airportCode,
            departureHour = input.departureHour,
            startDate = input.startDate,
            endDate = input.endDate
        )
    }

    /**
     * Airport code and departure hour may be null. Both dates are plain strings and are passed on
     * without parsing.
     */
    data class Input(
        val roomIndex: Int,
        val offerCode: String,
        val airportCode: String?,
        val departureHour: String?,
        val startDate: String,
        val endDate: String
    )
}
