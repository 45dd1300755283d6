package pl.valraren.library.design.snackbar

import androidx.annotation.ColorRes
import pl.valraren.library.design.R

/**
 * Colours of a [Snackbar] kind: its background and its text and action.
 */
enum class SnackbarType(@ColorRes val backgroundColorResId: Int, @ColorRes val textColorResId: Int) {
    ALERT(R.color.tui_notification_orange, R.color.white),
    ERROR(R.color.tui_red_dark, R.color.white),
    INFO(R.color.tui_notification_info, R.color.white),
    SUCCESS(R.color.tui_green, R.color.white),
}
