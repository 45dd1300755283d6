/*
 * Turns the intent callback into a no-argument action that emits ClearPressed on each call.
 */
package pl.valraren.feature.search.participantspicker

private class ClearPressedAction(
    private val intent: (ParticipantsPickerIntent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        intent(ParticipantsPickerIntent.ClearPressed)
    }

}
