/*
 * Converts domain filter values into checkbox UI models in the same order, copying each code and
 * label and deciding the checked flag from an optional list of selected codes.
 */
package pl.valraren.feature.offers.filter.multiplechoice

import javax.inject.Inject
import pl.valraren.feature.offers.filter.multiplechoice.model.FilterValueUiModel
import pl.valraren.library.repositories.domain.model.offers.filter.Filter

internal class FilterMultipleChoicePickerMapper @Inject constructor() {
    fun mapToFilterValueUiModels(
        filterValues: List<Filter.FilterValue>,
        selectedValuesCodes: List<String>,
    ): List<FilterValueUiModel> {
        return filterValues.map { filterValue ->
            FilterValueUiModel(
                filterValueCode = filterValue.filterValueCode,
                label = filterValue.label,
                isChecked = filterValue.resolveIsChecked(selectedValuesCodes),
            )
        }
    }

    // Without an explicit selection the value's own selected state is used.
    private fun Filter.FilterValue.resolveIsChecked(selectedValuesCodes: List<String>): Boolean {
        // For example, with codes ["a"], value "a" is checked and "b" is unchecked whatever their
        // isSelected is; with an empty list, each value keeps its isSelected.
        return if (selectedValuesCodes.isNotEmpty()) {
            filterValueCode in selectedValuesCodes
        } else {
            isSelected
        }
    }
}
