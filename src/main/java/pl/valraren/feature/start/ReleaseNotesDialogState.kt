/*
 * Reducer step that opens the release notes dialog carrying the given text; DialogClosedState
 * later sets dialog back to null.
 */
package pl.valraren.feature.start

import pl.valraren.feature.start.model.StartDialogType

internal class ReleaseNotesDialogState(private val releaseNotes: String) : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        dialog = StartDialogType.ReleaseNotesDialog(releaseNotes)
    )
}
