/*
 * Returns the hotel search state for offer details, reusing the one saved in
 * OfferDetailsRepository unless none is stored or a refresh is forced. A new state is built from
 * the resolved offer code when one is given, otherwise from the global search state plus the
 * hotel's details, and is then saved so later calls return it.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.core.datetime.toFirstDayOfMonth
import pl.valraren.core.datetime.toLastDayOfMonth
import pl.valraren.library.format.date.parseToLocalDateTime
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState.SortType
import pl.valraren.library.repositories.domain.model.offers.details.OfferCodeResolved

class GetHotelSearchStateUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
    private val offerDetailsRepository: OfferDetailsRepository,
) : UseCase<GetHotelSearchStateUseCase.Input, Result<HotelSearchState>> {

    /**
     * When offerCode is non-null the state comes from the resolved offer and hotelCode is not
     * read; forceUpdate replaces any saved state even if one exists.
     */
    data class Input(
        val offerCode: String?,
        val hotelCode: String,
        val forceUpdate: Boolean = false,
    )

    override suspend operator fun invoke(input: Input): Result<HotelSearchState> {
        return result {
            val currentHotelSearchState = getCurrentHotelSearchState()
            if (currentHotelSearchState == null || input.forceUpdate) {
                val defaultHotelSearchState = getDefaultHotelSearchState(
                    offerCode = input.offerCode,
                    hotelCode = input.hotelCode,
                )
                // Saved before returning so the next call without forceUpdate finds this state
                // instead of rebuilding it.
                offerDetailsRepository.saveHotelSearchState(defaultHotelSearchState)
                defaultHotelSearchState
            } else {
                currentHotelSearchState
            }
        }
    }

    /**
     * Only an IllegalStateException from the repository counts as no saved state; any other
     * exception propagates out of invoke.
     */
    private suspend fun getCurrentHotelSearchState(): HotelSearchState? = try {
        offerDetailsRepository.getSavedHotelSearchState()
    } catch (exception: IllegalStateException) {
        null
    }

    private suspend fun getDefaultHotelSearchState(offerCode: String?, hotelCode: String): HotelSearchState =
        if (offerCode != null) {
            getHotelSearchStateWithOffer(offerCode = offerCode)
        } else {
            getHotelSearchStateWithoutOffer(hotelCode = hotelCode)
        }

    private suspend fun getHotelSearchStateWithoutOffer(hotelCode: String): HotelSearchState {
        val globalSearchState = globalSearchRepository.getSavedSearchState()
        val hotel = offerDetailsRepository.getHotelDetails(hotelCode = hotelCode, season = null)
        // Traveller data comes from the global search, dates stay open, the duration spans
        // MIN_DURATION to MAX_DURATION (6 to 8) and tripType is taken from the hotel's own
        // details.
        return globalSearchState.run {
            HotelSearchState(
                null,
                null,
                adultsCount = adultsCount,
                childrenBirthDates = childrenBirthDates,
                durationFrom = MIN_DURATION,
                durationTo = MAX_DURATION,
                endDate = null,
                hotelCode = hotelCode,
                occupancies = occupancies,
                startDate = null,
                sortType = SortType.PRICE_ASCENDING,
                tripType = hotel.details.type,
            )
        }
    }

    private suspend fun getHotelSearchStateWithOffer(offerCode: String): HotelSearchState {
        val offerCodeResolved = offerDetailsRepository.getOfferCodeResolved(offerCode = offerCode)
        return offerCodeResolved.toHotelSearchState()
    }

    private fun OfferCodeResolved.toHotelSearchState(): HotelSearchState {
        // A start date on the 15th of a month gives startDate the 1st and endDate the last day of
        // that month; if the text does not parse, both stay null.
        val startMonth = startDate.parseToLocalDateTime()?.date?.toFirstDayOfMonth()
        val arrivalDay = startMonth?.toLastDayOfMonth()
        return HotelSearchState(
            null,
            null,
            adultsCount = adultsCount,
            childrenBirthDates = childrenBirthDates,
            durationFrom = lengthOfStay,
            durationTo = lengthOfStay,
            endDate = arrivalDay,
            hotelCode = hotelCode,
            occupancies = occupancies,
            startDate = startMonth,
            sortType = SortType.PRICE_ASCENDING,
            tripType = tripType,
        )
    }

    companion object {
        private const val MAX_DURATION = 8
        private const val MIN_DURATION = 6
    }
}
