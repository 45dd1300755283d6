/*
 * Holds the icon drawable, label and optional helper text for one legend entry.
 */
package pl.valraren.feature.checkout.upsell.planeseats.legend.model

import androidx.annotation.DrawableRes

data class LegendItemUiModel(
    @DrawableRes
    val iconResId: Int,
    val label: String,
    val helperText: String?,
)
