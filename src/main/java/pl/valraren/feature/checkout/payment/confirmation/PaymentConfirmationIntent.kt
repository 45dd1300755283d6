/*
 * Closed set of user actions for the payment confirmation screen; because the class is sealed, a
 * when over it can cover every case without an else branch.
 */
package pl.valraren.feature.checkout.payment.confirmation

sealed class PaymentConfirmationIntent {

    data class PhoneNumberPressed(val phone: String) : PaymentConfirmationIntent()

    data class EmailAddressPressed(val email: String) : PaymentConfirmationIntent()

    data class WebUrlPressed(val url: String) : PaymentConfirmationIntent()

    data object NavigateUpPressed : PaymentConfirmationIntent()

    data object SessionExpiredDialogDismissed : PaymentConfirmationIntent()
}
