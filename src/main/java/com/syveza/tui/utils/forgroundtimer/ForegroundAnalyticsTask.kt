/*
 * A TimerTask that, when it fires, sends the foreground analytics event matching its millisecond
 * threshold, stamped with the current date formatted by DEFAULT_DATE_FORMATTER.
 */
package com.syveza.tui.utils.forgroundtimer

import org.joda.time.DateTime
import pl.valraren.app.App
import pl.valraren.app.core.Constants
import pl.valraren.library.analytics.events.AppEvents
import timber.log.Timber
import java.util.TimerTask

/**
 * Only ForegroundTimer's FIVE_MINUTES_MS, FIFTEEN_MINUTES_MS and THIRTY_MINUTES_MS send an event;
 * other values do nothing.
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
        // The foreground check is made when the task runs, so if no foreground count is held at
        // that moment, no event is sent.
        if (App.APP_IN_FOREGROUND_LOGGER.foregroundCount > 0) {
            Timber.d("Handling app in foreground analytics: %d millis", timerMillis)
            val date = DateTime().toString(Constants.DEFAULT_DATE_FORMATTER)
            when (timerMillis) {
                ForegroundTimer.FIVE_MINUTES_MS -> sendFiveMinuteEvent(date)
                ForegroundTimer.FIFTEEN_MINUTES_MS -> sendFifteenMinuteEvent(date)
                ForegroundTimer.THIRTY_MINUTES_MS -> sendThirtyMinuteEvent(date)
            }
        }
    }
}
