/*
 * Sets a list row's background and ripple foreground from its first and last flags, choosing
 * rounded variants by position.
 */
package pl.valraren.library.design.extensions

import android.widget.LinearLayout
import pl.valraren.library.design.R

fun LinearLayout.setSingleItemOrder(isFirstItem: Boolean, isLastItem: Boolean) {
    setSingleItemOrderBackground(isFirstItem, isLastItem)
    setSingleItemOrderForeground(isFirstItem, isLastItem)
}

fun LinearLayout.setSingleItemOrderBackground(isFirstItem: Boolean, isLastItem: Boolean) {
    // A row that is both first and last is the only item and gets the fully rounded drawable; a
    // row with neither flag gets the plain item drawable.
    setBackgroundResource(
        if (isFirstItem && isLastItem) R.drawable.bg_list_item_rounded
        else if (isFirstItem) R.drawable.bg_list_item_rounded_top
        else if (isLastItem) R.drawable.bg_list_item_rounded_bottom
        else R.drawable.bg_list_item
    )
}

fun LinearLayout.setSingleItemOrderForeground(isFirstItem: Boolean, isLastItem: Boolean) {
    // Picks the ripple using the same four cases as the background, so both branches must change
    // together.
    foreground = drawable(
        if (isFirstItem && isLastItem) R.drawable.bg_list_item_rounded_ripple
        else if (isFirstItem) R.drawable.bg_list_item_rounded_top_ripple
        else if (isLastItem) R.drawable.bg_list_item_rounded_bottom_ripple
        else R.drawable.bg_list_item_ripple
    )
}
