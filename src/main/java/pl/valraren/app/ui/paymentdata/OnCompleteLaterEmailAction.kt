/*
 * Function object that forwards a received string to the fragment's sendEmail.
 */
package pl.valraren.app.ui.paymentdata

internal class OnCompleteLaterEmailAction(
    private val fragment: PaymentDataFragment
) : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.sendEmail(it)
    }
}
