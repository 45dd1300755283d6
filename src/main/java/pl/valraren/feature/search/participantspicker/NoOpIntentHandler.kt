/*
 * Intent handler that ignores every intent it receives.
 */
package pl.valraren.feature.search.participantspicker

private object NoOpIntentHandler : (ParticipantsPickerIntent) -> Unit {

    override fun invoke(intent: ParticipantsPickerIntent) { }

}
