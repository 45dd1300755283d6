/*
 * Wraps a summary and upsell state pair in Success and stores it in the view model's
 * summaryWithUpdateUpsells, replacing any earlier value.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.model.Success

internal class UpdateUpsellsSuccessConsumer(private val model: PaymentViewModel) : (Pair<SummaryData, UpsellsState>) -> Unit {
    override fun invoke(upsellsSummary: Pair<SummaryData, UpsellsState>) {
        model.summaryWithUpdateUpsells.value = Success(upsellsSummary)
    }
}
