/*
 * Fetches the global search for the saved trip type without forcing a refresh, then converts its
 * duration filter into the SearchDurationFilter model returned through result. Two private
 * extension mappers copy fields one to one. The filter mapper passes each duration range through
 * the range mapper in list order and copies the custom value fields unchanged.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.search.common.staylength.SearchDurationFilter
import pl.valraren.library.repositories.domain.model.search.common.staylength.SearchDurationRange
import pl.valraren.library.repositories.domain.model.search.globalsearch.duration.DurationFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.duration.DurationRange

class GetDurationFilterUseCase @Inject constructor(private val globalSearchRepository: GlobalSearchRepository) :
    UseCase<Unit, Result<SearchDurationFilter>> {
    private fun DurationFilter.toSearchDurationFilter(): SearchDurationFilter =
        SearchDurationFilter(
            durationRanges = durationRanges.map { it.toSearchDurationRanges() },
            customValueSelected = customValueSelected,
            customValue = customValue,
            customMinValue = customMinValue,
            customMaxValue = customMaxValue,
        )

    private fun DurationRange.toSearchDurationRanges() =
        SearchDurationRange(
            minValue = minValue,
            maxValue = maxValue,
            label = label,
            selected = selected,
        )

    override suspend operator fun invoke(input: Unit): Result<SearchDurationFilter> = result {
        val searchState = globalSearchRepository.getSavedSearchState()
        val globalSearch =
            globalSearchRepository.getGlobalSearch(type = searchState.tripType, forceDataRefresh = false)
        // requireNotNull throws IllegalArgumentException when the search has no duration filter,
        // so the mapping runs only on a non-null filter.
        requireNotNull(globalSearch.durationFilter).toSearchDurationFilter()
    }
}
