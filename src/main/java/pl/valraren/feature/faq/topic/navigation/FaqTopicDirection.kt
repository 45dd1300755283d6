/*
 * Navigation events the FAQ topic screen can request, such as going up.
 */
package pl.valraren.feature.faq.topic.navigation

sealed class FaqTopicDirection {

    object NavigateUp : FaqTopicDirection()
}
