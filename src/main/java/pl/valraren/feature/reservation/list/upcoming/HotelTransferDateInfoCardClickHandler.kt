/*
 * Passes each String click argument unchanged to the view model's
 * onHotelTransferDateInfoCardItemClicked through interface delegation.
 */
package pl.valraren.feature.reservation.list.upcoming

internal
class HotelTransferDateInfoCardClickHandler(private val receiver: UpcomingReservationListViewModel) :
    (String) -> Unit by receiver::onHotelTransferDateInfoCardItemClicked
