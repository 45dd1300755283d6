/*
 * Maps a banner response to the domain model, renaming content to description and turning each
 * null field into an empty string.
 */
package pl.valraren.library.repositories.data.mapper.czechbanner

import pl.valraren.library.repositories.data.model.czechbanner.CzechBannerResponse
import pl.valraren.library.repositories.domain.model.czechbanner.CzechBanner

fun CzechBannerResponse.toDomain(): CzechBanner = CzechBanner(
    description = content.orEmpty(),
    icon = icon.orEmpty(),
    linkUrl = linkUrl.orEmpty(),
    backgroundColor = backgroundColor.orEmpty()
)
