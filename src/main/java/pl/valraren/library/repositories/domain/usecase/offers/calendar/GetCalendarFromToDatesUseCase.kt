/*
 * Computes the from and to dates for an offers calendar from the saved search state. The start is
 * the saved start date or, when that is blank, today in the clock's zone. The end is the saved end
 * date if present. Otherwise it is 25 days after the start for last-minute searches, or the max
 * date from a global search refresh, or 365 days after the start.
 */
package pl.valraren.library.repositories.domain.usecase.offers.calendar

import javax.inject.Inject

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDate
import kotlinx.datetime.toLocalDateTime

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.core.datetime.Clock
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.SearchState

class GetCalendarFromToDatesUseCase @Inject constructor(
    private val clock: Clock,
    private val globalSearchRepository: GlobalSearchRepository
) : UseCase<Unit, Result<GetCalendarFromToDatesUseCase.Output>> {

    override suspend operator fun invoke(input: Unit): Result<Output> {
        return result {
            val savedSearchState = globalSearchRepository.getSavedSearchState()
            // A blank string means no date was saved, while a non-blank one must parse as a date,
            // because a parse failure stops the whole computation.
            val fromDate = savedSearchState
                .startDate
                .takeIf { it.isNotBlank() }
                ?.toLocalDate()
                ?: clock.now()
                    .toLocalDateTime(clock.zone()).date

            // Use the stored end date when present
            val endDate = if (savedSearchState.endDate.isNotBlank()) {
                savedSearchState
                    .endDate
                    .toLocalDate()
            } else {
                // Last minute searches get a shorter range; otherwise the global search max date is used
                if (isLastMinute(savedSearchState)) {
                    // This is counted from fromDate, so a start on the 1st of a month ends the
                    // window on the 26th.
                    fromDate.plus(LAST_MINUTE_MAX_CALENDAR_DAYS_VALUE, DateTimeUnit.DAY)
                } else {
                    // Null covers both a failed refresh and a response with no calendar max date,
                    // and either case falls back to fromDate plus 365 days.
                    getMaxDate(savedSearchState) ?: getDefaultMaxDate(fromDate)
                }
            }

            return@result Output(fromDate = fromDate, endDate = endDate)
        }
    }

    data class Output(val fromDate: LocalDate, val endDate: LocalDate)

    private fun getDefaultMaxDate(fromDate: LocalDate) = fromDate.plus(DEFAULT_MAX_CALENDAR_DAYS_VALUE, DateTimeUnit.DAY)

    private suspend fun getMaxDate(searchState: SearchState): LocalDate? {
        /**
         * Failures are caught here so that a refresh problem only loses the max date instead of
         * failing the use case.
         */
        val result = runCatching {
            globalSearchRepository.refreshGlobalSearch(searchState)
        }
        return result.getOrNull()?.calendarFilter?.maxDate?.toLocalDate()
    }

    private fun isLastMinute(searchState: SearchState): Boolean {
        // Any selected value that contains the pattern as a substring counts, so one match among
        // several additional filters is enough.
        val selectedAdditionalFilters =
            searchState.selectedFilterValues[ADDITIONAL_FILTERS_KEY] as List<String>?

        val isLastMinute = selectedAdditionalFilters
            ?.any { it.contains(LAST_MINUTE_FILTER_PATTERN) }
            .orFalse()

        return isLastMinute
    }

    private companion object {
        const val ADDITIONAL_FILTERS_KEY = "additionalType"
        const val LAST_MINUTE_FILTER_PATTERN = "#TUZ-LAST"

        const val DEFAULT_MAX_CALENDAR_DAYS_VALUE = 365
        const val LAST_MINUTE_MAX_CALENDAR_DAYS_VALUE = 25
    }
}
