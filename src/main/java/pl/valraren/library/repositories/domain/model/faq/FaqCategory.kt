/*
 * Groups FAQ topics under a title; both properties can be reassigned after construction.
 */
package pl.valraren.library.repositories.domain.model.faq

data class FaqCategory(
    var title: String,
    var topics: List<FaqTopic>
)
