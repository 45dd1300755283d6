/*
 * Reducer step for a refreshed GlobalSearch that maps it the same way as GlobalSearchLoadedState
 * and replaces the whole search model, including the loading flags set by
 * GlobalSearchRefreshingState.
 */
package pl.valraren.feature.start

import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch

internal class GlobalSearchRefreshedState(
    private val viewModel: StartViewModel, private val globalSearch: GlobalSearch
) : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        search = viewModel.searchMapper.mapToSearchUiModel(globalSearch)
    )
}
