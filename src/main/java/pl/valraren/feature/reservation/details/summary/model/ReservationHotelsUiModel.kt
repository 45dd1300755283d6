/*
 * Groups the hotel rows, already wrapped as RecyclerItems, with a visibility flag; empty and
 * hidden by default.
 */
package pl.valraren.feature.reservation.details.summary.model

import pl.valraren.core.platform.recyclerview.RecyclerItem

data class ReservationHotelsUiModel(
    val hotels: List<RecyclerItem<ReservationHotelUiModel>> = listOf(),
    val isSectionVisible: Boolean = false
)
