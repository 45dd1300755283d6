/*
 * Navigation events for the payment web view: return up carrying payment success.
 */
package pl.valraren.feature.reservation.details.payment.webview.navigation

sealed class ReservationPaymentWebViewDirection {

    data class NavigateUpWithResult(
        val isPaymentSuccessful: Boolean,
    ) : ReservationPaymentWebViewDirection()
}
