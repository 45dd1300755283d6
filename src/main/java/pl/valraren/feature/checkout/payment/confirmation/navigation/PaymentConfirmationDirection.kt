package pl.valraren.feature.checkout.payment.confirmation.navigation

/**
 * Navigation events from the payment confirmation screen; each case is handled by an exhaustive
 * when in PaymentConfirmationNavigation.
 */
sealed class PaymentConfirmationDirection {
    data object NavigateUp : PaymentConfirmationDirection()
    data object FinishCheckoutProcess : PaymentConfirmationDirection()
    data class ToEmailIntent(val email: String) : PaymentConfirmationDirection()
    data class ToTelephonyDial(val phone: String) : PaymentConfirmationDirection()
    data class ToCustomTabs(val url: String) : PaymentConfirmationDirection()
}
