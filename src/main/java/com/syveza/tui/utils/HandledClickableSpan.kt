/*
 * Wraps a ClickableSpan so that a Scala click handler runs first, and the wrapped span's own click
 * runs only when the handler returns false.
 */
package com.syveza.tui.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import scala.Function1

/**
 * @see replaceClickableSpans
 */
internal class HandledClickableSpan(
    private val wrapped: ClickableSpan,
    private val handleClick: Function1<View, Any>
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The handler's result is cast to Boolean, so any non-Boolean result throws
        // ClassCastException.
        if (!(handleClick.apply(widget) as Boolean)) {
            wrapped.onClick(widget)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
