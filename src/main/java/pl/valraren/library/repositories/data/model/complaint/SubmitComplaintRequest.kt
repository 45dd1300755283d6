/*
 * Models the body of a complaint submission: booking identification with the traveller's contact
 * details, plus a list of reported problems.
 */
package pl.valraren.library.repositories.data.model.complaint

data class SubmitComplaintRequest(
    val lastName: String,
    val bookingID: String,
    val email: String,
    val departureDate: String,
    val contacts: SubmitComplaintContactRequest,
    val problems: List<SubmitComplaintProblemRequest>
) {
    /**
     * Email and mobile number are grouped here, apart from the top-level email field.
     */
    data class SubmitComplaintContactRequest(
        val email: String,
        val mobileNumber: String
    )

    /**
     * Only problemId, area, category and subcategory are non-null; every other field may be null.
     */
    data class SubmitComplaintProblemRequest(
        val problemId: Int,
        val area: String,
        val category: String,
        val subcategory: String,
        val reason: String?,
        val description: String?,
        val flightLeg: String?,
        val hotelName: String?,
        val amount: Int?,
        val requestedRefundAmount: Int?,
        val requestedRefundCurrency: String?,
        val transferLeg: String?,
        val excursionName: String?,
        val numberOfDaysAffected: Int?
    )
}
