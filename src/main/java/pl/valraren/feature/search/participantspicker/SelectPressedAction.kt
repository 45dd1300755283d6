/*
 * Turns the intent callback into a no-argument action that emits SelectPressed on each call.
 */
package pl.valraren.feature.search.participantspicker

private class SelectPressedAction(
    private val intent: (ParticipantsPickerIntent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        intent(ParticipantsPickerIntent.SelectPressed)
    }

}
