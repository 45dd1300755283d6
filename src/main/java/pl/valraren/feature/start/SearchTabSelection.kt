/*
 * Handles a search tab tap. The Charter tab opens a localized URL in custom tabs, and every other
 * tab starts a global search refresh for the trip type mapped from that tab.
 */
package pl.valraren.feature.start

import pl.valraren.core.localization.R
import pl.valraren.feature.common.search.SearchTabUiModel
import pl.valraren.feature.start.navigation.StartDirection
import pl.valraren.library.repositories.domain.usecase.globalsearch.RefreshGlobalSearchUseCase

internal suspend fun StartViewModel.selectSearchTab(tab: SearchTabUiModel) =
    if (tab.type == SearchTabUiModel.Type.Charter) {
        // Charter searches are handled by an external page opened in custom tabs
        val url = stringResourceResolver.getString(R.string.start_searchSection_tab_charter_url)
        // Charter never reaches refreshGlobalSearch, so the search state stays as it was.
        emitSideEffect(StartDirection.ToCustomTabs(url))
    } else {
        val type = searchMapper.mapToTripType(tab.type)
        // Airports and filters are passed empty, so the refresh for the new trip type carries no
        // airport or filter selection.
        refreshGlobalSearch(RefreshGlobalSearchUseCase.Params(tripType = type, airports = emptyList(), selectedFilters = emptyMap()))
    }
