/*
 * Holds one traveller row's id, name, seat and position flags, which, unlike the baggage model's,
 * have no defaults.
 */
package pl.valraren.feature.reservation.details.flight.details.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class TravellerUiModel(
    val id: String,
    val name: String,
    val seat: String,
    val isFirst: Boolean,
    val isLast: Boolean,
    val isBottomDividerVisible: Boolean
) {
    /**
     * Wraps this model with the traveller row layout and its binding variable, passing id first.
     */
    fun toRecyclerItem() = RecyclerItem(
        id,
        this,
        R.layout.item_reservation_details_flight_traveller,
        BR.travellerUiModel
      )
}
