/*
 * Holds one dashboard reservation entry's text, click callback, count (zero by default) and icon,
 * with a status whose enum constant carries a color resource.
 */
package pl.valraren.app.ui.dashboard.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.syveza.tui.R

data class ReservationItemType(
    val title: String,
    val buttonText: String,
    val status: Status,
    val onClickListener: () -> Unit,
    val count: Int = 0,
    @DrawableRes val icon: Int
) {
    enum class Status(
        @ColorRes val color: Int
    ) {
        NORMAL(R.color.dark_blue),
        /**
         * ATTENTION maps to the same color as NORMAL.
         */
        ATTENTION(R.color.dark_blue),
        CRITICAL(R.color.cherry),
        DISABLED(R.color.gray)
    }
}
