/*
 * User actions the payment summary screen sends to its handler; the data objects carry nothing,
 * while the data classes carry a confirmation name or the contact value pressed.
 */
package pl.valraren.feature.checkout.payment.summary

sealed class PaymentSummaryIntent {
    data object NavigateUpPressed : PaymentSummaryIntent()
    /**
     * Confirmation items are keyed by name, the same key ConfirmationReadMoreAction sends, and
     * checked carries the toggled state.
     */
    data class ConfirmationItemPressed(val name: String, val checked: Boolean) : PaymentSummaryIntent()
    data class ConfirmationReadMorePressed(val name: String) : PaymentSummaryIntent()
    data class PhoneNumberPressed(val phone: String) : PaymentSummaryIntent()
    data class EmailAddressPressed(val email: String) : PaymentSummaryIntent()
    data class WebUrlPressed(val url: String) : PaymentSummaryIntent()
    data object DepartureFlightPressed : PaymentSummaryIntent()
    data object ReturnFlightPressed : PaymentSummaryIntent()
}
