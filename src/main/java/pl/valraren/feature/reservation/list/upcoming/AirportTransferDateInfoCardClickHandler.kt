/*
 * Passes each String click argument unchanged to the view model's
 * onAirportTransferDateInfoCardItemClicked through interface delegation.
 */
package pl.valraren.feature.reservation.list.upcoming

internal
class AirportTransferDateInfoCardClickHandler(private val receiver: UpcomingReservationListViewModel) :
    (String) -> Unit by receiver::onAirportTransferDateInfoCardItemClicked
