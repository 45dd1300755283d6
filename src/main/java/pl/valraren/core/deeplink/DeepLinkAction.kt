package pl.valraren.core.deeplink

import android.net.Uri

/**
 * One kind of app deep link: [checkCondition] tells whether a link is of this kind, [process] turns
 * it into what the app opens.
 */
interface DeepLinkAction {

    fun checkCondition(uri: Uri): Boolean

    fun process(uri: Uri): ProcessedDeeplink
}
