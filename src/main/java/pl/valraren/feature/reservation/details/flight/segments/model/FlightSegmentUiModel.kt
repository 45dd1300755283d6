/*
 * Holds one flight leg's display values as ready-made strings, plus isFirst and isLast flags, and
 * turns itself into a recycler entry.
 */
package pl.valraren.feature.reservation.details.flight.segments.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class FlightSegmentUiModel(
    val id: String,
    val departureDateTime: String,
    val departureAirport: String,
    val arrivalDateTime: String,
    val arrivalAirport: String,
    val flightTime: String,
    val flightNumber: String,
    val airlineName: String,
    val unconfirmedFlightHours: String,
    val isFirst: Boolean,
    val isLast: Boolean,
) : SegmentUiModel {

    /**
     * Pairs this model and its id with the flight-segment row layout and the flightSegment binding
     * variable, so the layout binds these fields directly.
     */
    override fun toRecyclerItem(): RecyclerItem<SegmentUiModel> =
        RecyclerItem(id, this, R.layout.item_reservation_details_flight_segment, BR.flightSegment)
}
