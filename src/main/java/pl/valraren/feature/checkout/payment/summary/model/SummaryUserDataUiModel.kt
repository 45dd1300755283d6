/*
 * Holds booking person and participants as display strings, both empty by default.
 */
package pl.valraren.feature.checkout.payment.summary.model

data class SummaryUserDataUiModel(
    val bookingPerson: String = "",
    val participants: String = "",
)
