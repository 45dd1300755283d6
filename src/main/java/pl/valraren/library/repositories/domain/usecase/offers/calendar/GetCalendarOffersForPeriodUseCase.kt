/*
 * Fetches calendar offers for a date range. The saved global search state is copied with the range
 * from Params and price sorting, paired with the paging taken from Params, and passed to the
 * offers repository inside the result block. Unlike the single-day variant, callers choose which
 * page they get.
 */
package pl.valraren.library.repositories.domain.usecase.offers.calendar

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.offers.calendar.CalendarOffers

class GetCalendarOffersForPeriodUseCase @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
    private val offersRepository: OffersRepository,
) : UseCase<GetCalendarOffersForPeriodUseCase.Params, Result<CalendarOffers>> {

    /**
     * Only the dates and the sort code are replaced; the other saved filters come through copy
     * unchanged. The copy is a new instance, so the saved state object itself is not modified.
     */
    override suspend fun invoke(input: Params): Result<CalendarOffers> = result {
        globalSearchRepository.getSavedSearchState()
            .copy(
                startDate = input.dateFrom,
                endDate = input.dateTo,
                sortCode = SORT_CODE,
            )
            .let { searchState ->
                OffersPagination(
                    pageNumber = input.pageNumber,
                    pageSize = input.pageSize,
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
     * With the defaults, Params("a", "b") asks for page 0 with one item. pageNumber and pageSize
     * go straight into OffersPagination without any checks here.
     */
    data class Params(
        val dateFrom: String,
        val dateTo: String,
        val pageNumber: Int = PAGE_NUMBER,
        val pageSize: Int = PAGE_SIZE,
    )

    companion object {
        private const val PAGE_NUMBER = 0
        private const val PAGE_SIZE = 1
        private const val SORT_CODE = "price"
    }
}
