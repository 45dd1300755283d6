package pl.valraren.feature.common.search

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Contains all data required to render search screen.
 *
 * @property tabs tabs of the search screen
 * @property searchItems search fields shown on the screen
 * @property searchButtonText search button label
 * @property isSearchButtonEnabled has SearchButton Enabled or Disabled state
 * @property isSearchStateLoading whether search content is loading
 * @property isSearchButtonLoading it indicates whether to display loading on search button
 * @property isErrorScreenStateVisible whether to show error screen state
 * @property errorScreenState data to display error screen state
 */
data class SearchUiModel(
    val tabs: List<SearchTabUiModel> = emptyList(),
    val searchItems: List<SearchItemUiModel> = emptyList(),
    val searchButtonText: String = "",
    val isSearchButtonEnabled: Boolean = true,
    val isSearchStateLoading: Boolean = true,
    val isSearchButtonLoading: Boolean = true,
    val isErrorScreenStateVisible: Boolean = false,
    val errorScreenState: ScreenStateUiModel = ScreenStateUiModel(),
)
