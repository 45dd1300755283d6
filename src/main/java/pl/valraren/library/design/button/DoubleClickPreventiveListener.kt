package pl.valraren.library.design.button

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to [listener] unless the previous one it passed came less than
 * [intervalMillis] ago, so a quick double tap acts once.
 */
class DoubleClickPreventiveListener(
    private val listener: View.OnClickListener,
    private val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS,
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) return
        lastClickTime = now
        listener.onClick(view)
    }

    private companion object {
        const val DEFAULT_INTERVAL_MILLIS = 500L
    }
}
