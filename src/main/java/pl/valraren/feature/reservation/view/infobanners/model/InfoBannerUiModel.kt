/*
 * Holds one banner's text, link, colors and icon, plus the callback that InfoBannersView invokes
 * with the url.
 */
package pl.valraren.feature.reservation.view.infobanners.model

import androidx.annotation.DrawableRes

data class InfoBannerUiModel(
    val id: String,
    val body: String,
    val url: String,
    val backgroundColorHex: Int,
    @DrawableRes val rightIconDrawableResId: Int,
    val contentColor: Int,
    val onItemClickListener: (String) -> Unit
)
