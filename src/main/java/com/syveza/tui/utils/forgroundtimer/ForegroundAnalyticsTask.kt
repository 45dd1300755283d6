package com.syveza.tui.utils.forgroundtimer

import org.joda.time.DateTime
import pl.valraren.app.App
import pl.valraren.app.core.Constants
import pl.valraren.library.analytics.events.AppEvents
import timber.log.Timber
import java.util.TimerTask

/**
 * Only 300000, 900000 and 1800000 send an event; other values do nothing.
 */
class ForegroundAnalyticsTask(private val timerMillis: Int) : TimerTask() {

    private fun sendFifteenMinuteEvent(date: String) {
        App.getEventAnalytics().sendEvent(AppEvents.Foreground15Min(date))
    }

    private fun sendThirtyMinuteEvent(date: String) {
        App.getEventAnalytics().sendEvent(AppEvents.Foreground30Min(date))
    }

    private fun sendFiveMinuteEvent(date: String) {
        App.getEventAnalytics().sendEvent(AppEvents.Foreground5Min(date))
    }

    override fun run() {
        // Skips the event when no screen is counted as in the foreground when the task runs.
        if (App.APP_IN_FOREGROUND_LOGGER.foregroundCount > 0) {
            Timber.d("Handling app in foreground analytics: %d millis", timerMillis)
            val date = DateTime().toString(Constants.DEFAULT_DATE_FORMATTER)
            when (timerMillis) {
                300000 -> sendFiveMinuteEvent(date)
                900000 -> sendFifteenMinuteEvent(date)
                1800000 -> sendThirtyMinuteEvent(date)
            }
        }
    }
}
