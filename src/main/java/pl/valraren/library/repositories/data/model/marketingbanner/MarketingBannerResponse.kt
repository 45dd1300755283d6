/*
 * Carries one banner's background color and text, with optional icons and link.
 */
package pl.valraren.library.repositories.data.model.marketingbanner

data class MarketingBannerResponse(
    val backgroundColor: String,
    val prefixIconUrl: String?,
    val suffixIconUrl: String?,
    val text: String,
    val url: String?
)
