/*
 * Screen state: only whether the loading indicator shows, hidden by default.
 */
package pl.valraren.feature.reservation.details.payment.webview

data class ReservationPaymentWebViewViewState(
    val isLoadingVisible: Boolean = false
)
