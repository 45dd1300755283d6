/*
 * Mapping function that keeps only the summary from a summary-upsell pair, exposed as one shared
 * stateless instance.
 */
package pl.valraren.app.ui.reservationupsells

import kotlin.Pair
import kotlin.jvm.functions.Function1
import pl.valraren.app.components.model.upsells.ReservationUpsellsSummary
import pl.valraren.app.components.model.upsells.Upsell

private class InitViewModelSummaryMapper : Function1<Pair<ReservationUpsellsSummary, Upsell>, ReservationUpsellsSummary> {
	companion object {
		val instance = InitViewModelSummaryMapper()
	}

	/**
	 * The Upsell half is discarded, and the summary is returned as it is.
	 */
	override fun invoke(it: Pair<ReservationUpsellsSummary, Upsell>) = it.first
}
