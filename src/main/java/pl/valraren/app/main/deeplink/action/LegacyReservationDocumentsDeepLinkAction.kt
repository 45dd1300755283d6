/*
 * Recognises legacy reservation links ending in a documents segment and maps them to a documents
 * navigation result. The first segment is used as the reservation number.
 */
package pl.valraren.app.main.deeplink.action

import android.net.Uri
import pl.valraren.app.main.deeplink.NavDeeplinkLegacyReservationDocuments
import pl.valraren.core.deeplink.DeepLinkAction
import pl.valraren.core.deeplink.NotProcessed
import pl.valraren.core.deeplink.ProcessedDeeplink

class LegacyReservationDocumentsDeepLinkAction : DeepLinkAction {

    /**
     * The host comparison ignores case, but the last segment must be exactly documents;
     * reservation/77/documents passes and reservation/77 does not.
     */
    override fun checkCondition(uri: Uri): Boolean =
        uri.host.equals(HOST_RESERVATION, true) &&
                uri.pathSegments.size > 1 &&
                uri.pathSegments.last() == PATH_SEGMENT_DOCUMENTS

    override fun process(uri: Uri): ProcessedDeeplink = uri.pathSegments?.first()?.let {
        NavDeeplinkLegacyReservationDocuments(it)
    } ?: NotProcessed

    companion object {
        private const val HOST_RESERVATION: String = "reservation"
        private const val PATH_SEGMENT_DOCUMENTS: String = "documents"
    }
}
