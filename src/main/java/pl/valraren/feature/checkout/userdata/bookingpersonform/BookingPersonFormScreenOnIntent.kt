package pl.valraren.feature.checkout.userdata.bookingpersonform

// No-op default intent handler for the booking person form screen.
private object BookingPersonFormScreenOnIntent : (BookingPersonFormIntent) -> Unit {

    /**
     * Drops every intent, so a screen given this default reacts to no user action.
     */
    override fun invoke(it: BookingPersonFormIntent) = Unit
}
