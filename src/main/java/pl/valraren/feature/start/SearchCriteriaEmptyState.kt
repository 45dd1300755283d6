/*
 * Reducer step that stops recommendation loading, hides the section and replaces the
 * recommendations with an empty list.
 */
package pl.valraren.feature.start

internal object SearchCriteriaEmptyState : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        isRecommendationsLoading = false, isRecommendationsVisible = false,
        recommendations = listOf()
    )
}
