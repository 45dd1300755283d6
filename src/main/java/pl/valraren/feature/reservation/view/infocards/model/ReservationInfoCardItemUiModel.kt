/*
 * Immutable data for one info card row: icon, label and helper resources, helper text and color,
 * and a click callback that receives the row's id.
 */
package pl.valraren.feature.reservation.view.infocards.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ReservationInfoCardItemUiModel(
    val id: String,
    @DrawableRes
    val leftIcon: Int,
    @StringRes
    val labelResId: Int,
    val helper: String,
    @StringRes
    val helperResId: Int = 0,
    @ColorRes
    val helperColor: Int,
    val onClickListener: (id: String) -> Unit
)
