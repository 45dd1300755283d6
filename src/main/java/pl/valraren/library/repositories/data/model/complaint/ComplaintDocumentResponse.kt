/*
 * Describes one complaint record with booking identifiers, contact details, dates held as strings,
 * and lists of problems and attachments.
 */
package pl.valraren.library.repositories.data.model.complaint

/**
 * Both lists default to empty but stay nullable, so readers still need a null check.
 */
data class ComplaintDocumentResponse(
    val bookingId: String? = null,
    val id: String? = null,
    val createdDate: String? = null,
    val problems: List<ComplaintProblemResponse>? = emptyList(),
    val lastName: String? = null,
    val email: String? = null,
    val departureDate: String? = null,
    val attachments: List<String>? = emptyList()
)
