/*
 * Back-click callback that sends NavigateUpPressed to the supplied intent sink each time it is
 * invoked.
 */
package pl.valraren.feature.checkout.payment.summary

class NavigateUpClick(
    private val intent: (PaymentSummaryIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(PaymentSummaryIntent.NavigateUpPressed)
    }
}
