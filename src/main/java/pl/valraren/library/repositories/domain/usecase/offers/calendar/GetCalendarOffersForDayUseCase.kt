/*
 * Fetches the first page of calendar offers for a single day. It takes the saved global search
 * state, sets both its start and end date to the input string and forces price sorting. It then
 * asks the offers repository for page 0 with five items, all inside the result block.
 */
package pl.valraren.library.repositories.domain.usecase.offers.calendar

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.offers.calendar.CalendarOffers

class GetCalendarOffersForDayUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
    private val offersRepository: OffersRepository,
) : UseCase<String, Result<CalendarOffers>> {

    /**
     * The input is used as both startDate and endDate, so the query covers one day: an input of
     * "d" gives startDate = endDate = "d". Any other saved filters carry over from the copied
     * state.
     */
    override suspend fun invoke(input: String): Result<CalendarOffers> = result {
        globalSearchRepository.getSavedSearchState()
            .copy(
                endDate = input,
                sortCode = SORT_CODE,
                startDate = input,
            )
            .let { searchState ->
                OffersPagination(
                    pageNumber = PAGE_NUMBER,
                    pageSize = PAGE_SIZE,
                )
                    .let { pagination ->
                        offersRepository.getCalendarOffers(
                            searchState = searchState,
                            pagination = pagination,
                        )
                    }
            }
    }

    /**
     * Paging is fixed here, so at most the five first offers sorted by price are requested, and no
     * caller can change that.
     */
    companion object {
        private const val PAGE_NUMBER = 0
        private const val PAGE_SIZE = 5
        private const val SORT_CODE = "price"
    }
}
