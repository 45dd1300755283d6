/*
 * Carries the single effect here: opening the web view with URL and headers.
 */
package pl.valraren.feature.reservation.details.payment.webview

sealed class ReservationPaymentWebViewSideEffect {
    data class OpenWebView(val url: String, val header: Map<String, String>) :
        ReservationPaymentWebViewSideEffect()
}
