package pl.valraren.core.deeplink.handler

import android.content.Intent

/**
 * What a link was converted to by the [DeeplinkHandler].
 */
sealed class LinkConvertedType {

    /**
     * An app deep link, ready to open in the app.
     */
    data class ConvertedAppDeeplink(val intent: Intent) : LinkConvertedType()

    /**
     * A page that has no place in the app, to open in the browser.
     */
    data class ConvertedWebUrlLink(val webUrl: String) : LinkConvertedType()
}
