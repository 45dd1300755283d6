/*
 * Turns a search duration filter into the stay-length picker's first view state: one list item per
 * predefined range, followed by a final custom-length item that carries a stepper. Range items
 * take their list index as id and the custom item takes the range count, so ids run 0 to n without
 * colliding.
 */
package pl.valraren.feature.search.staylength

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.search.staylength.model.StayLengthListItemUiModel
import pl.valraren.feature.search.staylength.model.StepperUiModel
import pl.valraren.library.repositories.domain.model.search.common.staylength.SearchDurationFilter
import pl.valraren.library.repositories.domain.model.search.common.staylength.SearchDurationRange

class StayLengthPickerMapper @Inject constructor(private val stringResourceResolver: StringResourceResolver) {

    fun mapToInitialState(
        durationFilter: SearchDurationFilter,
    ): StayLengthPickerViewState {
        // Loading and screen-state flags are set to false here, overriding the view state's
        // defaults of true.
        return StayLengthPickerViewState(
            stayLengths = toStayLengthUiItems(durationRanges = durationFilter.durationRanges) +
                getCustomStayLengthUiItem(durationFilter = durationFilter),
            isLoading = false,
            isScreenStateVisible = false
        )
    }

    private fun getCustomStayLengthUiItem(
        durationFilter: SearchDurationFilter
    ): StayLengthListItemUiModel {
        // Example: with three ranges the id is 3. If customValue is 0 and customMinValue is 1, the
        // stepper count is 1. If customValue is 5, the count is 5.
        return StayLengthListItemUiModel(
            id = durationFilter.durationRanges.count(),
            label = stringResourceResolver.getString(
                R.string.search_stayLengthPicker_listItem_exactLength_label,
            ),
            selected = durationFilter.customValueSelected,
            stepper = StepperUiModel(
                count = (durationFilter.customValue
                    .takeIf { it > 0 } ?: durationFilter.customMinValue),
                minCount = durationFilter.customMinValue,
                maxCount = durationFilter.customMaxValue,
            ),
        )
    }

    /**
     * Range items carry no stepper.
     */
    private fun toStayLengthUiItems(
        durationRanges: List<SearchDurationRange>,
    ): List<StayLengthListItemUiModel> = durationRanges.mapIndexed { index, range ->
        StayLengthListItemUiModel(
            id = index,
            label = range.label,
            selected = range.selected,
        )
    }
}
