package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object BookingPersonFormLoadBookingPersonTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        // Marks loading finished and hides the screen state; form field values stay untouched.
        copy(isLoading = false, isScreenStateVisible = false)
    }
}
