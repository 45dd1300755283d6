/*
 * Converts domain info banners into UI models one to one, in input order. Each model gets a fresh
 * random id and a parsed background colour, and all of them share one click listener.
 */
package pl.valraren.feature.reservation.mapper

import androidx.annotation.VisibleForTesting

import javax.inject.Inject

import pl.valraren.core.platform.graphics.Graphics
import pl.valraren.core.platform.utils.RandomUUID
import pl.valraren.feature.reservation.view.infobanners.model.InfoBannerUiModel
import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.reservation.InfoBanner

class ReservationInfoBannerMapper @Inject constructor(
    private val randomUUID: RandomUUID,
    private val graphics: Graphics,
) {

    fun mapToInfoBannerUiModels(
        infoBanners: List<InfoBanner>,
        onItemClickListener: (String) -> Unit,
    ) = infoBanners.map { infoBanner -> mapToInfoBannerUiCardUiModel(infoBanner, onItemClickListener) }

    /**
     * The id comes from randomUUID on every call, so mapping the same banner twice yields
     * different ids. When graphics.parseToIntColor returns null, the background colour falls back
     * to 0. The icon and content colour are the same for every banner.
     */
    @VisibleForTesting
    fun mapToInfoBannerUiCardUiModel(
        infoBanner: InfoBanner,
        onItemClickListener: (String) -> Unit,
    ) = InfoBannerUiModel(
        id = randomUUID.getUUIDString(),
        body = infoBanner.content,
        url = infoBanner.url,
        backgroundColorHex = graphics.parseToIntColor(infoBanner.backgroundColor) ?: 0,
        rightIconDrawableResId = R.drawable.ic_arrow_short_right_2_5,
        contentColor = R.color.constant_white,
        onItemClickListener = onItemClickListener,
    )
}
