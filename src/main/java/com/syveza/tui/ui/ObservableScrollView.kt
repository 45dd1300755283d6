/*
 * A ScrollView that passes every scroll offset change to one optional listener set through
 * onScrollChangedListener.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    interface OnScrollChangedListener {
        fun onScrollChanged(x:Int, y:Int, oldX:Int, oldY:Int)
    }

    /**
     * The listener is called before super, with the new and old offsets passed through unchanged.
     */
    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        onScrollChangedListener?.onScrollChanged(x, y, oldx, oldy)

        super.onScrollChanged(x, y, oldx, oldy)
    }

    var onScrollChangedListener: OnScrollChangedListener? = null
}
