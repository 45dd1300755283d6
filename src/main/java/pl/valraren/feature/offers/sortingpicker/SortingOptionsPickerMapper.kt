/*
 * Turns domain sorting options into UI models in the same order, keeping sort codes, capitalising
 * names and deciding which one is selected. An empty selected code makes each option keep its own
 * flag.
 */
package pl.valraren.feature.offers.sortingpicker

import javax.inject.Inject
import pl.valraren.feature.offers.sortingpicker.model.SortingOptionUiModel
import pl.valraren.library.repositories.domain.model.offers.filter.SortingOption

internal class SortingOptionsPickerMapper
    @Inject
    constructor() {
        // A non-empty selected code takes precedence over the option's own selection flag.
        private fun resolveIsSelected(
            option: SortingOption,
            selectedSortCode: String,
        ): Boolean =
            if (selectedSortCode.isNotEmpty()) {
                // A match must be exact, so with "price" only the option coded "price" is
                // selected, and a code that matches no option leaves nothing selected.
                option.sortCode == selectedSortCode
            } else {
                option.isSelected
            }

        fun mapToUiModels(
            sortingOptions: List<SortingOption>,
            selectedSortCode: String,
        ): List<SortingOptionUiModel> =
            sortingOptions.map { option ->
                SortingOptionUiModel(
                    sortCode = option.sortCode,
                    label =
                        option.name.replaceFirstChar {
                            // Only the first character changes: "price low" becomes "Price low",
                            // and an empty name stays empty.
                            it.uppercaseChar()
                        },
                    isSelected = resolveIsSelected(option, selectedSortCode),
                )
            }
    }
