/*
 * Reducer step that replaces the search section with the searchMapper's loading model, always
 * built for the Airplane tab type.
 */
package pl.valraren.feature.start

import pl.valraren.feature.common.search.SearchTabUiModel

internal class GlobalSearchLoadingState(private val viewModel: StartViewModel) : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        search = viewModel.searchMapper.loadingSearchUiModel(SearchTabUiModel.Type.Airplane)
    )
}
