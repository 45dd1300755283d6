/*
 * Turns the intent callback into a no-argument action that emits NavigateUpPressed on each call.
 */
package pl.valraren.feature.search.participantspicker

private class NavigateUpPressedAction(
    private val intent: (ParticipantsPickerIntent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        intent(ParticipantsPickerIntent.NavigateUpPressed)
    }

}
