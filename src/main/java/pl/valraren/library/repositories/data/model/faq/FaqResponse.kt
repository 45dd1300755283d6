/*
 * Top of the FAQ model, a list of docs, each holding categories of topics.
 */
package pl.valraren.library.repositories.data.model.faq

data class FaqResponse(val docs: List<FaqDocsResponse>)
