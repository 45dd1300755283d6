/*
 * Takes any participants form intent and drops it without acting on it.
 */
package pl.valraren.feature.checkout.userdata.participantsform

private object ParticipantsFormScreenIntentCallback : (ParticipantsFormIntent) -> Unit {

    override fun invoke(intent: ParticipantsFormIntent) {
        // no-op
    }
}
