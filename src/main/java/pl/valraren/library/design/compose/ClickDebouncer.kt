package pl.valraren.library.design.compose

import android.os.SystemClock

/**
 * Lets a click through unless the previous one it let through came less than [intervalMillis]
 * ago, so a quick double tap acts once.
 */
class ClickDebouncer(private val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS) {

    private var lastEventTime = 0L

    fun processEvent(event: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastEventTime != 0L && now - lastEventTime < intervalMillis) return
        lastEventTime = now
        event()
    }

    private companion object {
        const val DEFAULT_INTERVAL_MILLIS = 500L
    }
}
