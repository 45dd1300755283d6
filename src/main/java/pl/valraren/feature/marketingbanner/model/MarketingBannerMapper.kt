/*
 * Converts domain marketing banners into UI models, one per banner and in the same order, renaming
 * prefix and suffix icons to start and end icons.
 */
package pl.valraren.feature.marketingbanner.model

import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBanner

fun List<MarketingBanner>.toUiModel(): List<MarketingBannerUiModel> = map { it.toUiModel() }

fun MarketingBanner.toUiModel() = MarketingBannerUiModel(
    bodyText = text,
    bannerUrl = url,
    startIconUrl = prefixIconUrl,
    endIconUrl = suffixIconUrl,
    backgroundColor = backgroundColor
)
