/*
 * Describes one payment option with its amounts, advance-payment terms, label, priority and
 * selection state; every field is nullable.
 */
package pl.valraren.library.repositories.data.model.checkout.payment

/**
 * advancePaymentPercentage is a String while the other amounts are Doubles.
 */
data class PaymentOptionResponse(
    val active: Boolean?,
    val advance: Boolean?,
    val advancePaymentAmount: Double?,
    val advancePaymentDueDate: String?,
    val advancePaymentPercentage: String?,
    val code: String?,
    val description: String?,
    val label: String?,
    val price: Double?,
    val priority: Int?,
    val remainingAmount: Double?,
    val selected: Boolean?,
    val total: Double?,
)
