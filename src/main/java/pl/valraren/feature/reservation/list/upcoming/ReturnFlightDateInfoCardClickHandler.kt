/*
 * Passes each String click argument unchanged to the view model's
 * onReturnFlightDateInfoCardItemClicked through interface delegation.
 */
package pl.valraren.feature.reservation.list.upcoming

internal class ReturnFlightDateInfoCardClickHandler(private val receiver: UpcomingReservationListViewModel) :
    (String) -> Unit by receiver::onReturnFlightDateInfoCardItemClicked
