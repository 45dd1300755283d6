/*
 * Pairs an optional deep link string with an optional error message.
 */
package pl.valraren.library.repositories.domain.model

@Deprecated(message = "Use DeepLinkModel from domain.model.deeplink package")
data class DeepLinkModel(
        val deepLink: String?,
        val error: String?
)
