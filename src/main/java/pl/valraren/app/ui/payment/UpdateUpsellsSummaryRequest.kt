/*
 * Given an upsell state, it runs the summary use case and maps its single result into SummaryData
 * paired with that same state.
 */
package pl.valraren.app.ui.payment

import io.reactivex.SingleSource
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.architecture.legacy.run

internal class UpdateUpsellsSummaryRequest(private val model: PaymentViewModel) : (UpsellsState) -> SingleSource<out Pair<SummaryData, UpsellsState>> {
    override fun invoke(upsellStatus: UpsellsState): SingleSource<out Pair<SummaryData, UpsellsState>> {
        return model.getSummaryUseCase.run().map(UpdateUpsellsSummaryMapper(upsellStatus))
    }
}
