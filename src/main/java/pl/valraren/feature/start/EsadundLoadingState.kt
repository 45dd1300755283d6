/*
 * Reducer step that clears hasEsadund and sets isEsadundLoading, leaving all other view-state
 * fields unchanged.
 */
package pl.valraren.feature.start

internal object EsadundLoadingState : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        hasEsadund = false, isEsadundLoading = true
    )
}
