package com.syveza.tui.utils

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.app.repositories.SearchRestrictionsRepository
import pl.valraren.library.preferences.Preferences as AppPreferences

/**
 * The search of a promoted offer: held apart from the global [SearchCacheHelper] and never stored,
 * so showing a promoted offer leaves the user's own search as it was.
 */
@Singleton
class PromotedSearchCacheHelper @Inject constructor(
    preferences: AppPreferences,
    searchRestrictionsRepository: SearchRestrictionsRepository
) : BaseSearchState(preferences, searchRestrictionsRepository) {

    override var typeInternal: SearchState.Type = SearchState.Type.PROMOTED

    /** The trip type code (1 by plane, 2 by car, 3 tour, 4 ski, 5 charter). */
    val offerTypeCode: Int get() = tripType
}
