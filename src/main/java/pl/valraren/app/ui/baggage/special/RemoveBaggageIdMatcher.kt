/*
 * Predicate that matches baggage items whose baggageId equals the id given at construction.
 */
package pl.valraren.app.ui.baggage.special

import pl.valraren.app.ui.baggage.special.adapter.SpecialBaggageListItem

internal class RemoveBaggageIdMatcher(private val id: Int) : (SpecialBaggageListItem.Baggage) -> Boolean {
    override fun invoke(item: SpecialBaggageListItem.Baggage) = item.baggageId == id
}
