/*
 * Reducer step that closes any open dialog by setting dialog to null and leaves every other field
 * unchanged.
 */
package pl.valraren.feature.start

internal object DialogClosedState : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        dialog = null
    )
}
