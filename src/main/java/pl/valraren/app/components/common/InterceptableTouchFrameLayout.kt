package pl.valraren.app.components.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A frame layout that, while [interceptTouches] is set, keeps the touches from its children, e.g.
 * while a gallery zooms.
 */
class InterceptableTouchFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var interceptTouches = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        interceptTouches || super.onInterceptTouchEvent(event)
}
