package pl.valraren.core.deeplink.handler

import android.content.Intent
import io.reactivex.Observable

/**
 * Turns a link (an app deep link or a web address) into what the app opens.
 */
interface DeeplinkHandler {

    suspend fun handleDeeplink(url: String): LinkConvertedType

    /**
     * The intent of the app deep link that [url] converts to; nothing when it converts to none.
     */
    fun handleDeeplinkRx(url: String): Observable<Intent>
}
