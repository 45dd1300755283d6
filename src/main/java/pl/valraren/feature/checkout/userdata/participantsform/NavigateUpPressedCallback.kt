/*
 * Turns a navigate-up press into a NavigateUpPressed intent and passes it to the handler given at
 * construction.
 */
package pl.valraren.feature.checkout.userdata.participantsform

private class NavigateUpPressedCallback(private val intent: (ParticipantsFormIntent) -> Unit) : () -> Unit {

    override fun invoke() {
        intent(ParticipantsFormIntent.NavigateUpPressed)
    }
}
