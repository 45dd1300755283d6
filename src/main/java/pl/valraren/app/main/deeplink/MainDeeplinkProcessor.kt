package pl.valraren.app.main.deeplink

import android.content.Intent
import javax.inject.Inject
import pl.valraren.app.main.deeplink.action.LegacyReservationChatDeepLinkAction
import pl.valraren.app.main.deeplink.action.LegacyReservationDetailsDeepLinkAction
import pl.valraren.app.main.deeplink.action.LegacyReservationDocumentsDeepLinkAction
import pl.valraren.app.main.deeplink.action.LegacyReservationUpsellsDeepLinkAction
import pl.valraren.core.deeplink.DeeplinkProcessor
import pl.valraren.core.deeplink.NotProcessed
import pl.valraren.core.deeplink.ProcessedDeeplink

/**
 * Routes the legacy reservation links (tui://reservation/{number}[/chat|/documents|/upsells])
 * and the office link (tui://office/{code}).
 * The links of a section are checked before the plain details link, which matches them all.
 */
class MainDeeplinkProcessor @Inject constructor() : DeeplinkProcessor {

    private val actions = listOf(
        LegacyReservationChatDeepLinkAction(),
        LegacyReservationDocumentsDeepLinkAction(),
        LegacyReservationUpsellsDeepLinkAction(),
        LegacyReservationDetailsDeepLinkAction(),
        pl.valraren.app.ui.home.deeplink.action.OfficeCodeDeepLinkAction()
    )

    override fun process(intent: Intent): ProcessedDeeplink {
        val uri = intent.data ?: return NotProcessed
        return actions.firstOrNull { it.checkCondition(uri) }?.process(uri) ?: NotProcessed
    }
}
