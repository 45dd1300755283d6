/*
 * Turns each navigation event of the thread messages screen into a call on the injected
 * NavigationWrapper. Attachment previews and deeplinks become intents, and NavigateUp goes back.
 * Hilt provides one instance per fragment scope.
 */
package pl.valraren.feature.inbox.threadmessages.navigation

import android.content.Intent
import android.net.Uri
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class ThreadMessagesNavigation @Inject constructor(private val navControllerWrapper: NavigationWrapper) :
    Navigation<ThreadMessagesNavigationEvent> {
    override fun navigate(event: ThreadMessagesNavigationEvent) {
        when (event) {
            is ThreadMessagesNavigationEvent.ToAttachmentPreview ->
                navControllerWrapper.navigateToIntent(
                    prepareAttachmentPreviewIntent(
                        event.fileUriString,
                        event.mimeType
                    )
                )
            is ThreadMessagesNavigationEvent.ToDeeplinkIntent -> navControllerWrapper.navigateToIntent(
                event.deeplinkIntent
            )
            is ThreadMessagesNavigationEvent.NavigateUp -> navControllerWrapper.navigateUp()
        }
    }

    private fun prepareAttachmentPreviewIntent(
        fileUriString: String,
        mimeType: String?
    ): Intent {
        // Setting the data and the type in one call keeps both, because setting either one alone
        // clears the other. The read-grant flag lets the receiving app open the file URI, and a
        // null mimeType leaves the type unset.
        return Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.parse(fileUriString), mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
