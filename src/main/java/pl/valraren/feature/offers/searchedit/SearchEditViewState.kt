/*
 * Holds the search shown on the edit screen and its selected-filters summary text.
 */
package pl.valraren.feature.offers.searchedit

import pl.valraren.feature.common.search.SearchUiModel

internal data class SearchEditViewState(
    val search: SearchUiModel = SearchUiModel(),
    val selectedFiltersText: String = "",
)
