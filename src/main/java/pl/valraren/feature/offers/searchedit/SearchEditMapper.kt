/*
 * Builds the localized label showing how many filter values the user has selected, using an
 * injected string resolver.
 */
package pl.valraren.feature.offers.searchedit

import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.offers.common.getUserFilters
import pl.valraren.feature.offers.common.skipPriceSelector
import javax.inject.Inject

class SearchEditMapper @Inject constructor(
    private val stringResolver: StringResourceResolver,
) {

    fun mapToSelectedFiltersText(selectedFilters: Map<String, List<String>>): String {
        // Counts every selected value across all user filters, excluding the price selector
        val selectedFiltersWithoutPrice = selectedFilters.getUserFilters().skipPriceSelector().flatMap { it.value }
        // The count fills both arguments; e.g. user filters with lists of two and one values give
        // a count of three.
        return stringResolver.getString(
            R.string.offers_searchEdit_filtersSelected_label,
            selectedFiltersWithoutPrice.size, selectedFiltersWithoutPrice.size,
        )
    }
}
