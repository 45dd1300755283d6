/*
 * Reducer step that replaces the whole search section with the UI model that the view model's
 * searchMapper builds from the loaded GlobalSearch.
 */
package pl.valraren.feature.start

import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch

internal class GlobalSearchLoadedState(
    private val viewModel: StartViewModel, private val globalSearch: GlobalSearch
) : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        search = viewModel.searchMapper.mapToSearchUiModel(globalSearch)
    )
}
