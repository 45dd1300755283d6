/*
 * Pairs one FAQ category title with the list of topics under it.
 */
package pl.valraren.library.repositories.data.model.faq

data class FaqCategoryResponse(val title: String, val topics: List<FaqTopicResponse>)
