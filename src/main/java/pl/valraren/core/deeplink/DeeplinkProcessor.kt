package pl.valraren.core.deeplink

import android.content.Intent

/**
 * Turns the app deep link held by an intent into what the app opens, or [NotProcessed].
 */
interface DeeplinkProcessor {

    fun process(intent: Intent): ProcessedDeeplink
}
