/*
 * The closed set of navigation requests for the thread messages screen;
 * ThreadMessagesNavigation.navigate handles every subtype.
 */
package pl.valraren.feature.inbox.threadmessages.navigation

import android.content.Intent

sealed class ThreadMessagesNavigationEvent {
    object NavigateUp : ThreadMessagesNavigationEvent()
    data class ToAttachmentPreview(
        val fileUriString: String,
        val mimeType: String?
    ) : ThreadMessagesNavigationEvent()
    data class ToDeeplinkIntent(val deeplinkIntent: Intent) : ThreadMessagesNavigationEvent()
}
