/*
 * Turns transfer route stops into bus stop models for the route widget. It sorts the stops by
 * routeStopOrder, formats each pickup time as hours and minutes, and colours the time label by
 * whether the stop is a pickup or drop-off.
 */
package pl.valraren.feature.reservation.details.transfer.mapper

import javax.inject.Inject
import pl.valraren.library.design.R
import pl.valraren.library.design.busroute.model.BusStopModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransferRoute

class TransferBusRouteMapper @Inject constructor(
    private val formatter: DateTimeFormatter
) {

    /**
     * isLastItem compares the index in the sorted list with the input size, which equals the
     * sorted size. So three stops get indexes 0, 1 and 2, and only index 2 is flagged, while an
     * empty input gives an empty list.
     */
    fun mapTransferRouteToBusStops(transferRouteList: List<ReservationTransferRoute>) =
        transferRouteList.sortedBy { it.routeStopOrder }.mapIndexed { index, busItem ->

            BusStopModel(
                time = formatter.format(busItem.pickupDate, Format.HourMinutes),
                name = busItem.routeStopDescription,
                isLastItem = index == transferRouteList.size - 1,
                timeLabelBackgroundColor = if (busItem.isPickupStop || busItem.isDropOffStop) {
                    // Pickup and drop-off stops get deep_blue_3 as background and grayscale_2 as
                    // text. Other stops get grayscale_3 as background and deep_blue_3 as text.
                    R.color.deep_blue_3
                } else {
                    R.color.grayscale_3
                },
                timeLabelColor = if (busItem.isPickupStop || busItem.isDropOffStop) {
                    R.color.grayscale_2
                } else {
                    R.color.deep_blue_3
                }
            )
        }
}
