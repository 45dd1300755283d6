/*
 * Carries only an id and a message for a transfer row.
 */
package pl.valraren.feature.reservation.details.flight.segments.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class TransferSegmentUiModel(
    val id: String,
    val message: String,
) : SegmentUiModel {

    /**
     * Uses its own transfer layout and binding variable, so transfer rows render apart from flight
     * rows while sharing one item type.
     */
    override fun toRecyclerItem(): RecyclerItem<SegmentUiModel> =
        RecyclerItem(
            id,
            this,
            R.layout.item_reservation_details_flight_segment_transfer,
            BR.transferSegmentUiModel,
        )
}
