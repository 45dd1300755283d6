package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class BookingPersonFormParticipantCheckboxTransform(
    private val checked: Boolean
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        // The birth date field follows the checkbox exactly, so unchecking it also hides the field.
        copy(isParticipantChecked = checked, isBirthDateFieldVisible = checked)
    }
}
