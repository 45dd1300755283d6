package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class BookingPersonFormParticipantCheckboxTransform(
    private val checked: Boolean
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        // Submit enablement follows the checkbox exactly, so unchecking it also disables
        // submitting.
        copy(isParticipant = checked, isSubmitDataEnabled = checked)
    }
}
