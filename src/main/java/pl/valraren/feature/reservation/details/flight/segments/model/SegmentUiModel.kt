/*
 * Lets flight and transfer segment models produce the same RecyclerItem<SegmentUiModel> type.
 */
package pl.valraren.feature.reservation.details.flight.segments.model

import pl.valraren.core.platform.recyclerview.RecyclerItem

interface SegmentUiModel {
    fun toRecyclerItem(): RecyclerItem<SegmentUiModel>
}
