/*
 * Converts deeplink responses to domain values, with a deprecated mapper kept alongside the one
 * that returns a bare string.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.exception.DeeplinkConvertException
import pl.valraren.library.repositories.data.model.DeepLinkResponse
import pl.valraren.library.repositories.data.model.deeplink.DeeplinkResponse
import pl.valraren.library.repositories.domain.model.DeepLinkModel

@Deprecated("Use DeeplinkResponse.toDomain() instead.")
fun DeepLinkResponse.toDomain(): DeepLinkModel = DeepLinkModel(this.deepLink, this.error)

fun DeeplinkResponse.toDomain(): String {
    // The exception is thrown only when deepLink is null.
    return deepLink ?: throw DeeplinkConvertException("Deeplink is empty.")
}
