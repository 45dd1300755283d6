/*
 * Reducer step that ends recommendation loading and shows the recommendations that startMapper
 * builds from the given SearchState list, replacing the loading models.
 */
package pl.valraren.feature.start

import pl.valraren.library.repositories.domain.model.search.SearchState

internal class SearchCriteriaLoadedState(
    private val viewModel: StartViewModel, private val searchStates: List<SearchState>
) : State() {

    /**
     * An empty searchStates list still leaves the section visible, because only
     * SearchCriteriaEmptyState hides it.
     */
    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        isRecommendationsLoading = false,
        isRecommendationsVisible = true,
        recommendations = viewModel.startMapper.mapToRecommendationUiModels(searchStates)
    )
}
