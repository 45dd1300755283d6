package pl.valraren.library.repositories.domain.model.complaint

/**
 * Value object which represents reservation and contact data of a complaint.
 */
data class ComplaintContactData(
    val reservationNumber: String,
    val reservationEmail: String,
    val departureDate: String,
    val lastName: String,
    val requestEmail: String,
    val requestPhone: String,
)
