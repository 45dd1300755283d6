/*
 * Holds one last-minute date entry's date, display text, price, icon, selection state and loading
 * flag, with loading shown by default.
 */
package pl.valraren.feature.offers.list.model

import androidx.annotation.DrawableRes
import pl.valraren.library.design.R

internal data class LastMinuteItemUiModel(
    val date: String,
    val displayDate: String = "",
    val price: String = "",
    @DrawableRes val iconResId: Int = R.drawable.ic_plane_up,
    val isSelected: Boolean = false,
    val isLoadingVisible: Boolean = true
)
