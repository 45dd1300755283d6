/*
 * Holds one banner's colour and text, with optional icons and link.
 */
package pl.valraren.library.repositories.domain.model.marketingbanners

data class MarketingBanner(
    val backgroundColor: String,
    val prefixIconUrl: String?,
    val suffixIconUrl: String?,
    val text: String,
    val url: String?
)
