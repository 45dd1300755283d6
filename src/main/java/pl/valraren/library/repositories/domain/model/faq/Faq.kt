/*
 * Root of the FAQ tree: a reassignable list of categories, each holding its own topics.
 */
package pl.valraren.library.repositories.domain.model.faq

data class Faq(
    var categories: List<FaqCategory>
)
