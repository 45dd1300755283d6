/*
 * Loads the hotel price calendar, a list of offer details, for the saved hotel search state.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferDetails

class GetHotelPriceCalendarUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository
) : UseCase<Unit, Result<List<HotelOfferDetails>>> {

    override suspend fun invoke(input: Unit): Result<List<HotelOfferDetails>> = result {
        // The search state is read from the repository on every invocation rather than passed in,
        // which is why the input is Unit.
        return@result offerDetailsRepository.getHotelPriceCalendar(
            offerDetailsRepository.getSavedHotelSearchState()
        )
    }
}
