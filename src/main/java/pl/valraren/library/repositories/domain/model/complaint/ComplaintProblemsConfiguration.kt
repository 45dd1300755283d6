/*
 * Carries one setting, the maximum problem count, with no range check here.
 */
package pl.valraren.library.repositories.domain.model.complaint

data class ComplaintProblemsConfiguration(
    val maxProblemsCount: Int,
)
