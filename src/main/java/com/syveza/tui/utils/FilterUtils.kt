package com.syveza.tui.utils

import com.syveza.tui.model.filter.Filter
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.model.SearchAllFilterData
import pl.valraren.library.repositories.data.model.SearchCriteriaResource

/**
 * Filter and search criteria data stored per offer type (1 plane, 2 car, 3 tour, 4 ski, 5 charter);
 * kept in the search stores through SearchPreferences.
 */
object FilterUtils {

    @JvmStatic
    fun getSearchCriteria(preferences: Preferences): List<SearchCriteriaResource> =
        SearchPreferences.getAvailableSearchCriteria(preferences)

    @JvmStatic
    fun getTourTypeFilters(offerType: Int): SearchAllFilterData = SearchPreferences.getFilterDataForSlot(offerType)

    @JvmStatic
    fun countFilters(filters: List<Filter>): Int = SearchPreferences.countEditableFilters(filters)
}
