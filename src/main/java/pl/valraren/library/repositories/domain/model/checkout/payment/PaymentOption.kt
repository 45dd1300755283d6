/*
 * Immutable payment option with advance-payment fields; only the advance amount is nullable, while
 * the due date and percentage stay plain strings.
 */
package pl.valraren.library.repositories.domain.model.checkout.payment

data class PaymentOption(
    val active: Boolean,
    val advance: Boolean,
    val advancePaymentAmount: Double?,
    val advancePaymentDueDate: String,
    val advancePaymentPercentage: String,
    val code: String,
    val description: String,
    val index: Int,
    val label: String,
    val remainingAmount: Double,
    val selected: Boolean,
    val total: Double
)
