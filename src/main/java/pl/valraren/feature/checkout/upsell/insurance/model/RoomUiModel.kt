/*
 * Pairs a label and helper text with a drawable icon resource id.
 */
package pl.valraren.feature.checkout.upsell.insurance.model

import androidx.annotation.DrawableRes

data class RoomUiModel(
    val label: String,
    val helperText: String,
    @DrawableRes val iconResId: Int,
)
