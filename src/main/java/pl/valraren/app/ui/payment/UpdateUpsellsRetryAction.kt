/*
 * Retry action that reruns the view model's updateUpsellsWithSeatRemove.
 */
package pl.valraren.app.ui.payment

internal class UpdateUpsellsRetryAction(private val model: PaymentViewModel) : () -> Unit {
    override fun invoke() {
        model.updateUpsellsWithSeatRemove()
    }
}
