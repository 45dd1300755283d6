/*
 * Holds one banner's display data: body text and background colour are required, while the link
 * and icon URLs are optional.
 */
package pl.valraren.feature.marketingbanner.model

data class MarketingBannerUiModel(
    val bodyText: String,
    val bannerUrl: String? = null,
    val startIconUrl: String? = null,
    val endIconUrl: String? = null,
    val backgroundColor: String
)
