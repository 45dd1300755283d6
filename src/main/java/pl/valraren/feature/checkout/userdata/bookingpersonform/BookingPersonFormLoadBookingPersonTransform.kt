package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object BookingPersonFormLoadBookingPersonTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        // Marks loading finished and clears any previous error flag; form field values stay
        // untouched.
        copy(isLoading = false, isError = false)
    }
}
