/*
 * Describes one payment mode entry as immutable text fields plus selection and first/last flags,
 * all defaulting to empty or false.
 */
package pl.valraren.feature.checkout.payment.method.model

data class PaymentModeUiModel(
    val name: String = "",
    val heading: String = "",
    val subheading: String = "",
    val isSelected: Boolean = false,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val paymentCarrier: String = "",
    val identifier: String = "",
)
