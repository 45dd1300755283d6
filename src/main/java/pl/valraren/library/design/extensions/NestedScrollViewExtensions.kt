/*
 * Scrolls vertically to the view's top, measured relative to its parent, then requests focus on
 * it.
 */
package pl.valraren.library.design.extensions

import android.view.View
import androidx.core.widget.NestedScrollView

fun NestedScrollView.scrollToView(view: View) {
    scrollTo(0, view.top)
    view.requestFocus()
}
