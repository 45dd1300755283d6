package pl.valraren.library.repositories.domain.model.complaint

/**
 * Value object represents complaint document.
 */
data class ComplaintDocument(
    val createdDate: String,
    val problems: List<ComplaintProblem>,
)
