/*
 * Recognises legacy reservation links ending in an upsells segment and maps them to the upsells
 * navigation result. The first path segment is used as the reservation number.
 */
package pl.valraren.app.main.deeplink.action

import android.net.Uri
import pl.valraren.app.main.deeplink.NavDeeplinkLegacyReservationUpsells
import pl.valraren.core.deeplink.DeepLinkAction
import pl.valraren.core.deeplink.NotProcessed
import pl.valraren.core.deeplink.ProcessedDeeplink

class LegacyReservationUpsellsDeepLinkAction : DeepLinkAction {

    override fun checkCondition(uri: Uri): Boolean =
        uri.host.equals(HOST_RESERVATION, true) &&
                uri.pathSegments.size > 1 &&
                uri.pathSegments.last() == PATH_SEGMENT_UPSELLS

    /**
     * With checkCondition requiring at least two segments, reservation/55/upsells gives segments
     * 55 and upsells, so 55 is passed on.
     */
    override fun process(uri: Uri): ProcessedDeeplink = uri.pathSegments?.first()?.let {
        NavDeeplinkLegacyReservationUpsells(it)
    } ?: NotProcessed

    companion object {
        private const val HOST_RESERVATION: String = "reservation"
        private const val PATH_SEGMENT_UPSELLS: String = "upsells"
    }
}
