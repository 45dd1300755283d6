/*
 * Pairs problem and attachment settings with one root form schema.
 */
package pl.valraren.library.repositories.domain.model.complaint

data class ComplaintFormStructure(
    val problemsConfiguration: ComplaintProblemsConfiguration,
    val attachmentsConfiguration: ComplaintAttachmentsConfiguration,
    val schema: ComplaintFormSchema
)
