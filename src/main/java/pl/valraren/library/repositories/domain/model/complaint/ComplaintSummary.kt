/*
 * Bundles contact data, the problem list and attachments into one complaint value.
 */
package pl.valraren.library.repositories.domain.model.complaint

data class ComplaintSummary(
    val contactData: ComplaintContactData,
    val problems: List<ComplaintProblemData>,
    val attachments: List<ComplaintAttachment>,
)
