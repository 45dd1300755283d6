/*
 * One FAQ entry: an id plus a question and its answer, all non-null.
 */
package pl.valraren.library.repositories.data.model.faq

data class FaqTopicResponse(val id: String, val question: String, val answer: String)
