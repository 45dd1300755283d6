/*
 * Holds plain data for an upsell card: heading and description text, an icon flag, a required
 * start drawable, and an optional end drawable and tint.
 */
package pl.valraren.library.design.compose.card

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class UpsellDetailsCardUiModel(
    val heading: String = "",
    val description: String = "",
    val showIcon: Boolean = true,
    @DrawableRes val iconStartResId: Int,
    @DrawableRes val iconEndResId: Int? = null,
    @ColorRes val iconEndColorResId: Int? = null
)
