package pl.valraren.feature.start

/**
 * No reservation can be asked for (the user is not logged in): the login card shows in its place.
 */
internal object EsadundUnavailableState : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        hasEsadund = false, isEsadundLoading = false, isEsadundLoginVisible = true
    )
}
