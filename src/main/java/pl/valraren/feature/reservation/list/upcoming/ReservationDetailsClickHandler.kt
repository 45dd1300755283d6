/*
 * Delegates each String click to the view model's onReservationDetailsButtonClicked.
 */
package pl.valraren.feature.reservation.list.upcoming

internal class ReservationDetailsClickHandler(private val receiver: UpcomingReservationListViewModel) :
    (String) -> Unit by receiver::onReservationDetailsButtonClicked
