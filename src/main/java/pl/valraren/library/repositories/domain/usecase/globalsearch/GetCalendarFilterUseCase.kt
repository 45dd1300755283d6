/*
 * Reads the saved search state, loads the global search for its trip type without forcing a data
 * refresh, and returns that search's calendar filter wrapped by result.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.globalsearch.calendar.CalendarFilter

class GetCalendarFilterUseCase @Inject constructor(private val globalSearchRepository: GlobalSearchRepository) :
    UseCase<Unit, Result<CalendarFilter>> {
    override suspend operator fun invoke(input: Unit): Result<CalendarFilter> = result {
        val searchState = globalSearchRepository.getSavedSearchState()
        val globalSearch =
            globalSearchRepository.getGlobalSearch(type = searchState.tripType, forceDataRefresh = false)
        // requireNotNull throws IllegalArgumentException when the loaded search has no calendar
        // filter, so a null filter is never returned as a value.
        requireNotNull(globalSearch.calendarFilter)
    }
}
