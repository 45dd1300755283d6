package pl.valraren.feature.start

/**
 * Keeps current search content and only marks it and the offers count button loading.
 */
internal object GlobalSearchRefreshingState : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        search = currentState.search.copy(isSearchStateLoading = true, isSearchButtonLoading = true)
    )
}
