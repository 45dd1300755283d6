/*
 * Lists the payment screen's navigation events: go back, open a URL in a web view, or share
 * transfer details as text.
 */
package pl.valraren.feature.reservation.details.payment.navigation

sealed class ReservationPaymentDirection {
    object NavigateUp : ReservationPaymentDirection()
    data class ToWebView(val url: String) : ReservationPaymentDirection()
    data class ShareTransferDetails(val details: String) : ReservationPaymentDirection()
}
