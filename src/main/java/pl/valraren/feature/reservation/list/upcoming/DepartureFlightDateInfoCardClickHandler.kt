/*
 * Passes each String click argument unchanged to the view model's
 * onDepartureFlightDateInfoCardItemClicked through interface delegation.
 */
package pl.valraren.feature.reservation.list.upcoming

internal class DepartureFlightDateInfoCardClickHandler(private val receiver: UpcomingReservationListViewModel) :
    (String) -> Unit by receiver::onDepartureFlightDateInfoCardItemClicked
