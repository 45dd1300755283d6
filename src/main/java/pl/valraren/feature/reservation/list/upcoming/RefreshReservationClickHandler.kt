/*
 * Delegates each String click to the view model's onRefreshReservationButtonClicked.
 */
package pl.valraren.feature.reservation.list.upcoming

internal class RefreshReservationClickHandler(private val receiver: UpcomingReservationListViewModel) :
    (String) -> Unit by receiver::onRefreshReservationButtonClicked
