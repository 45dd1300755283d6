/*
 * Carries booking and contact details for a complaint, with every field required and non-null.
 */
package pl.valraren.library.repositories.data.model.complaint

data class ComplaintContactDataRequest(
    val bookingID: String,
    val departureDate: String,
    val lastName: String,
    val email: String,
    val noEmail: Boolean
)
