/*
 * A zero-argument callback that sends NavigateUpPressed to the given intent handler on every call.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

private class NavigateUpIntentAction(
    private val intent: (BookingPersonFormIntent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        intent(BookingPersonFormIntent.NavigateUpPressed)
    }
}
