package pl.valraren.library.repositories.data.model

/**
 * @deprecated Use DeeplinkResponse from domain.model.deeplink package
 */
@Deprecated("Use DeeplinkResponse from domain.model.deeplink package")
data class DeepLinkResponse(
    val deepLink: String?,
    val error: String?,
)
