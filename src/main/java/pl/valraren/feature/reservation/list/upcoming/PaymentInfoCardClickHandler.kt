/*
 * Delegates each String click to the view model's onPaymentInfoCardItemClicked.
 */
package pl.valraren.feature.reservation.list.upcoming

internal class PaymentInfoCardClickHandler(private val receiver: UpcomingReservationListViewModel) :
    (String) -> Unit by receiver::onPaymentInfoCardItemClicked
