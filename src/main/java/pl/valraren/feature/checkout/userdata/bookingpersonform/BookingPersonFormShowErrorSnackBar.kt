/*
 * Adapts error handling to a (Throwable) -> Unit function by passing each throwable to the view
 * model's showErrorSnackBar.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class BookingPersonFormShowErrorSnackBar(
    private val model: BookingPersonFormViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.showErrorSnackBar(error)
    }
}
