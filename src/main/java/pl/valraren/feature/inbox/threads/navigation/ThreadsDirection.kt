/*
 * Closed set of navigation events the threads screen can ask for.
 */
package pl.valraren.feature.inbox.threads.navigation

sealed class ThreadsDirection {
    object NavigateUp : ThreadsDirection()
    data class ToThreadMessagesFragment(val threadId: String) : ThreadsDirection()
}
