package pl.valraren.feature.checkout.payment.method

/**
 * User actions from the payment method screen. A payment mode row is identified by its mode
 * identifier together with its name (the bank code, empty for a mode without banks).
 */
sealed class PaymentMethodIntent {
    data object NavigateUpPressed : PaymentMethodIntent()
    data class PaymentOptionPressed(val code: String) : PaymentMethodIntent()
    data class PaymentModePressed(val identifier: String, val name: String) : PaymentMethodIntent()
}
