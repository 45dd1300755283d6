/*
 * Handles a failed upsell update by scheduling a retry of updateUpsellsWithSeatRemove for network
 * disconnects and publishing every error as ErrorLoading.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.ErrorLoading

internal class UpdateUpsellsErrorHandler(private val model: PaymentViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (model.isErrorCausedByNetworkDisconnected(it))
            model.runAfterConnectionReturn = UpdateUpsellsRetryAction(model)

        model.summaryWithUpdateUpsells.value = ErrorLoading(it)
    }
}
