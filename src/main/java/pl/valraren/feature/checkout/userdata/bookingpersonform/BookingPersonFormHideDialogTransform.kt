/*
 * Returns a copy of the form state with dialog cleared to null, leaving every other field
 * unchanged.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object BookingPersonFormHideDialogTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        copy(dialog = null)
    }
}
