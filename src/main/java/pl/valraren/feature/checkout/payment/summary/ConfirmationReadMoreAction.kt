/*
 * Click callback for a confirmation item's read-more link that sends that item's name to the
 * screen's intent sink on every invocation.
 */
package pl.valraren.feature.checkout.payment.summary

import pl.valraren.feature.checkout.payment.summary.model.ConfirmationItemUiModel

class ConfirmationReadMoreAction(
    private val intent: (PaymentSummaryIntent) -> Unit,
    private val model: ConfirmationItemUiModel,
) : () -> Unit {
    override fun invoke() {
        intent(PaymentSummaryIntent.ConfirmationReadMorePressed(model.name))
    }
}
