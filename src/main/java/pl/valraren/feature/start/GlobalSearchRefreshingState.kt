package pl.valraren.feature.start

/**
 * Keeps current search content and only marks it loading and active.
 */
internal object GlobalSearchRefreshingState : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        search = currentState.search.copy(isLoading = true, isActive = true)
    )
}
