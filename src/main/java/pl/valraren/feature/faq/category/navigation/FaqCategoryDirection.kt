/*
 * Navigation events of the FAQ category screen: open a topic by category title, or go back.
 */
package pl.valraren.feature.faq.category.navigation

sealed class FaqCategoryDirection {

    data class ToFaqTopicFragment(val categoryTitle: String) : FaqCategoryDirection()

    object NavigateUp : FaqCategoryDirection()
}
