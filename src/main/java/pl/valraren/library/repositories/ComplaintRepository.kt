/*
 * Declares the complaint flow: loading the form structure, checking contact data, submitting a
 * summary and listing past complaint documents for a reservation number.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.complaint.ComplaintContactData
import pl.valraren.library.repositories.domain.model.complaint.ComplaintDocument
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormStructure
import pl.valraren.library.repositories.domain.model.complaint.ComplaintSummary

interface ComplaintRepository {

    suspend fun getFormStructure(): ComplaintFormStructure

    /**
     * Reports the result of the check as a Boolean.
     */
    suspend fun validate(contactData: ComplaintContactData): Boolean

    suspend fun submitComplaint(complaint: ComplaintSummary)

    suspend fun getComplaintHistory(reservationNumber: String): List<ComplaintDocument>
}
