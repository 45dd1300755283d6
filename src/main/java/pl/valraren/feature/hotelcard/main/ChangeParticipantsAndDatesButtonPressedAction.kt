/*
 * Wraps the intent sink as a no-argument callback; each invocation sends a single
 * ChangeParticipantsAndDatesButtonPressed intent.
 */
package pl.valraren.feature.hotelcard.main

internal class ChangeParticipantsAndDatesButtonPressedAction(
    private val intent: (HotelCardIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(HotelCardIntent.ChangeParticipantsAndDatesButtonPressed)
    }
}
