/*
 * Closed set of dialogs for payment confirmation, holding only a session-expired case.
 */
package pl.valraren.feature.checkout.payment.confirmation

sealed class PaymentConfirmationDialogType {
    data object SessionExpiredDialog : PaymentConfirmationDialogType()
}
