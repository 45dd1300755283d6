/*
 * Text view that ignores every scrollTo call, so its content stays put whenever anything tries to
 * scroll it.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class NoScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun scrollTo(x: Int, y: Int) {
        // do nothing
    }
}
