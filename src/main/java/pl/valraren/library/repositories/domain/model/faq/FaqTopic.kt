/*
 * One FAQ question and answer keyed by an id; only the question can be reassigned.
 */
package pl.valraren.library.repositories.domain.model.faq

data class FaqTopic(
        val id: String,
        val answer: String,
        var question: String
)
