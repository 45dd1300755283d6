/*
 * Reducer step that shows the recommendations section as loading and fills it with startMapper's
 * loading models until a loaded or empty step replaces them.
 */
package pl.valraren.feature.start

internal class SearchCriteriaLoadingState(private val viewModel: StartViewModel) : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        isRecommendationsLoading = true,
        isRecommendationsVisible = true,
        recommendations = viewModel.startMapper.mapToLoadingRecommendationUiModels()
    )
}
