/*
 * Maps complaint submission between domain and network shapes: the summary goes out as a request,
 * and the response either passes or throws.
 */
package pl.valraren.library.repositories.data.mapper.complaint

import pl.valraren.library.repositories.data.model.complaint.SubmitComplaintRequest
import pl.valraren.library.repositories.data.model.complaint.SubmitComplaintResponse
import pl.valraren.library.repositories.domain.model.complaint.ComplaintSummary

/**
 * Never returns false: a non-null error throws IllegalStateException with its text, otherwise
 * true.
 */
fun SubmitComplaintResponse.toDomain(): Boolean {
    error?.let { throw IllegalStateException("Submit complaint error: $it") }
    return true
}

/**
 * Arguments are positional, so their order must match the request constructor's parameters.
 */
fun ComplaintSummary.toRequestDto(): SubmitComplaintRequest = SubmitComplaintRequest(
    contactData.lastName,
    contactData.reservationNumber,
    contactData.reservationEmail,
    contactData.departureDate,
    SubmitComplaintRequest.SubmitComplaintContactRequest(
        email = contactData.requestEmail,
        mobileNumber = contactData.requestPhone
    ),
    problems.map { it.toRequestDto() }
)
