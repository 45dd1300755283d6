/*
 * Describes one payment option with its code, texts, price string and boolean flags, and every
 * field defaults to empty or false.
 */
package pl.valraren.feature.checkout.payment.method.model

data class PaymentOptionUiModel(
    val code: String = "",
    val heading: String = "",
    val subheading: String = "",
    val price: String = "",
    val isSelected: Boolean = false,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val isAdvance: Boolean = false,
)
