package pl.valraren.library.repositories.data.model

/**
 * @deprecated Use DeeplinkRequest from domain.model.deeplink package
 */
@Deprecated("Use DeeplinkRequest from domain.model.deeplink package")
data class DeepLinkRequest(
    val webLink: String
)
