/*
 * Turns any legacy link on the reservation host into a details navigation result. The first path
 * segment is used as the reservation number.
 */
package pl.valraren.app.main.deeplink.action

import android.net.Uri
import pl.valraren.app.main.deeplink.NavDeeplinkLegacyReservationDetails
import pl.valraren.core.deeplink.DeepLinkAction
import pl.valraren.core.deeplink.NotProcessed
import pl.valraren.core.deeplink.ProcessedDeeplink

/**
 * We are handling old deeplinks here.
 */
class LegacyReservationDetailsDeepLinkAction : DeepLinkAction {
    /**
     * Only one segment is needed, so this also matches the chat, documents and upsells forms, such
     * as reservation/123/chat.
     */
    override fun checkCondition(uri: Uri): Boolean {
        return uri.host.equals(HOST_RESERVATION, true) && uri.pathSegments.size > 0
    }

    override fun process(uri: Uri): ProcessedDeeplink =
        uri.pathSegments?.first()?.let { NavDeeplinkLegacyReservationDetails(it) }
            ?: NotProcessed

    companion object {
        private const val HOST_RESERVATION: String = "reservation"
    }
}
