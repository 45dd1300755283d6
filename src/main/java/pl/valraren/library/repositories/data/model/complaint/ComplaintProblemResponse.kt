/*
 * Holds the details of one complaint problem; every field is nullable and defaults to null, so
 * callers may set any subset.
 */
package pl.valraren.library.repositories.data.model.complaint

/**
 * As a data class, its equals, hashCode and copy cover all eleven fields, including both Int
 * amounts.
 */
data class ComplaintProblemResponse(
    val reason: String? = null,
    val message: String? = null,
    val flightLeg: String? = null,
    val hotelName: String? = null,
    val amount: Int? = null,
    val requestedRefundAmount: Int? = null,
    val transferLeg: String? = null,
    val area: String? = null,
    val category: String? = null,
    val subcategory: String? = null,
    val excursionName: String? = null,
)
