/*
 * Holds the details of one reported complaint problem as plain values, with equality and copy
 * generated from every field.
 */
package pl.valraren.library.repositories.domain.model.complaint

/**
 * Only amount, requestedRefundAmount and numberOfDaysAffected accept null; id and every text field
 * must be non-null.
 */
data class ComplaintProblemData(
    val id: Int,
    val area: String,
    val category: String,
    val subcategory: String,
    val reason: String,
    val description: String,
    val flightLength: String,
    val hotelName: String,
    val amount: Int?,
    val requestedRefundAmount: Int?,
    val requestedRefundCurrency: String,
    val requestedRefundRequired: String,
    val transferLength: String,
    val excursionName: String,
    val numberOfDaysAffected: Int?,
)
