/*
 * A text view that shows itself and posts a delayed hide; the display time is read once from XML
 * and each new show restarts the countdown.
 */
package pl.valraren.app.components.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import pl.valraren.app.components.R

/**
 * A text that, once shown with [showForMoment], hides itself again after its display time
 * (attribute autv_displayTime, in milliseconds).
 */
class AutoHideTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val displayTime: Long

    private val hideAction = Runnable { visibility = GONE }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AutoHideTextView).apply {
            // Without the attribute the text stays for 3000 ms.
            displayTime = getInt(R.styleable.AutoHideTextView_autv_displayTime, DEFAULT_DISPLAY_TIME_MS).toLong()
            recycle()
        }
    }

    fun showForMoment() {
        // Drops any hide still pending, so showing again 2000 ms into a 3000 ms display keeps the
        // text for a full 3000 ms more.
        removeCallbacks(hideAction)
        visibility = VISIBLE
        postDelayed(hideAction, displayTime)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideAction)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DEFAULT_DISPLAY_TIME_MS = 3000
    }
}
