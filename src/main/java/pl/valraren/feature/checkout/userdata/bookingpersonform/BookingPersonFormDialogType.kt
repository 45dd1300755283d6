/*
 * Lists the dialogs the booking person form can open, each carrying its own data.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

sealed class BookingPersonFormDialogType {
    /**
     * Both dates are epoch milliseconds; the selected date may be null.
     */
    data class BirthDatePickerDialog(
        val selectedDateMillis: Long?,
        val maxDateMillis: Long,
    ) : BookingPersonFormDialogType()
}
