package pl.valraren.app.main.deeplink

import android.content.Intent
import pl.valraren.core.deeplink.ProcessedDeeplink

/**
 * An app deep link that the main screen opens through its navigation graph.
 */
data class AppDeeplink(val intent: Intent) : ProcessedDeeplink
