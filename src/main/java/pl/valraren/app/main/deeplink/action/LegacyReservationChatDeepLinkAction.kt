/*
 * Recognises legacy reservation links whose last path segment is chat and turns them into a chat
 * navigation result. The first path segment is used as the reservation number.
 */
package pl.valraren.app.main.deeplink.action

import android.net.Uri
import pl.valraren.app.main.deeplink.NavDeeplinkLegacyReservationChat
import pl.valraren.core.deeplink.DeepLinkAction
import pl.valraren.core.deeplink.NotProcessed
import pl.valraren.core.deeplink.ProcessedDeeplink

class LegacyReservationChatDeepLinkAction : DeepLinkAction {

    override fun checkCondition(uri: Uri): Boolean =
        uri.host.equals(HOST_RESERVATION, true) &&
                uri.pathSegments.size > 1 &&
                uri.pathSegments.last() == PATH_SEGMENT_CHAT

    /**
     * With two or more segments required, a link such as reservation/123/chat has segments 123 and
     * chat, which yields 123.
     */
    override fun process(uri: Uri): ProcessedDeeplink = uri.pathSegments?.first()?.let {
        NavDeeplinkLegacyReservationChat(it)
    } ?: NotProcessed

    companion object {
        private const val HOST_RESERVATION: String = "reservation"
        private const val PATH_SEGMENT_CHAT: String = "chat"
    }
}
