/*
 * Sets up OneSignal and routes its notifications. Call init first: it starts the SDK with the
 * environment's app ID and installs one chat filter in two places, at receipt through
 * OneSignalNotificationService and at foreground display. It also forwards each clicked
 * notification to the caller, mapped to a Notification model along with its template ID. The
 * filter hides notifications whose raw payload contains a chat channel ID while
 * chatNotificationsEnabled is false.
 */
package pl.valraren.library.notifications.internal.push

import android.content.Context
import com.onesignal.OneSignal
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.library.environment.Environment
import pl.valraren.library.notifications.internal.push.extension.toNotificationModel
import pl.valraren.library.notifications.internal.push.model.Notification

internal class PushNotificationsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environment: Environment,
) {
    private var chatNotificationsEnabled: Boolean = true

    /**
     * A notification without a template ID yields an empty campaign ID.
     */
    private fun INotification.getCampaignId(): String = templateId ?: ""

    /**
     * Read from the SDK on each access rather than cached.
     */
    val pushUserId: String
        get() = OneSignal.User.onesignalId

    fun init(listener: (Notification, String) -> Unit) {
        OneSignal.initWithContext(context, environment.pushConfig.oneSignalAppId)

        // Both hooks call the same filter, so receipt and foreground display reach the same
        // verdict.
        OneSignalNotificationService.listener = { shouldShowNotification(it) }
        OneSignal.Notifications.addForegroundLifecycleListener(object : INotificationLifecycleListener {
            override fun onWillDisplay(event: INotificationWillDisplayEvent) {
                when (shouldShowNotification(event.notification)) {
                    true -> event.notification.display()
                    false -> event.preventDefault()
                }
            }
        })

        OneSignal.Notifications.addClickListener(object : INotificationClickListener {
            override fun onClick(event: INotificationClickEvent) {
                listener(event.notification.toNotificationModel(), event.notification.getCampaignId())
            }
        })
    }

    companion object {
        private val CHAT_CHANNEL_IDS =
            arrayOf(
                "OS_9a21375b-ceb4-42d1-9428-bd26eec38ba3",
                "OS_615f6ea0-c2ca-4f2d-b9af-ee6bc3a82d68",
            )
    }

    /**
     * Matches by substring search over the raw JSON payload, so a listed ID anywhere in it counts.
     */
    private fun isChatNotification(event: INotification): Boolean =
        CHAT_CHANNEL_IDS.any {
            event.rawPayload.contains(it)
        }

    /**
     * Non-chat notifications always pass; a chat payload passes only while the flag is true.
     */
    private fun shouldShowNotification(notification: INotification): Boolean = !isChatNotification(notification) || chatNotificationsEnabled
}
