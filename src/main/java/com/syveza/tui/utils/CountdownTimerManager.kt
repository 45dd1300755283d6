/*
 * Runs named countdowns keyed by string. startTimer records an absolute expiry on the
 * elapsedRealtime clock and subscribes a once-per-second Rx interval, which stores the remaining
 * millis and posts a CountdownEvent on the main thread. When the interval completes, finishTimer
 * cancels the timer and posts a sticky MessageEvent carrying the key. expiryTimes is not cleared
 * by cancelling, so restoreTimers can rebuild subscriptions from it and finish any timer already
 * past due. The getters hand out the underlying maps themselves.
 */
package com.syveza.tui.utils

import android.os.SystemClock
import com.syveza.tui.events.CountdownEvent
import com.syveza.tui.events.MessageEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import pl.valraren.app.core.extensions.orZero
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Zarzadzanie licznikami
 */
class CountdownTimerManager {

    private val remainingTimes = hashMapOf<String, Long>()
    private val expiryTimes = hashMapOf<String, Long>()
    private val subscriptions = hashMapOf<String, Disposable>()

    private fun finishTimer(timerKey: String) {
        cancelTimer(timerKey)
        EventBus.getDefault().postSticky(MessageEvent(timerKey))
    }

    private fun scheduleTimer(timerKey: String, duration: Long) {
        val currentSubscription = subscriptions.get(timerKey)
        currentSubscription?.dispose()
        // The duration is cut to whole seconds: for example, 2500 ms gives 2, so the ticks report
        // 2000, 1000 and 0, and the extra 500 ms is dropped.
        val durationSeconds = duration / 1000
        // The first tick has no delay, and take(n + 1) makes the ticks run from the full time down
        // to exactly zero before completion calls finishTimer.
        subscriptions[timerKey] = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(durationSeconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val remainingSeconds = durationSeconds - it
                    val remainingTimeMillis = remainingSeconds * 1000
                    updateRemainingTime(timerKey, remainingTimeMillis)
                }, { Timber.e(it) }, { finishTimer(timerKey) })
    }

    fun clearExpiryTimes(){
        expiryTimes.clear()
    }

    fun getRemainingTime(timerKey: String): Long {
        return remainingTimes.get(timerKey).orZero()
    }

    fun getRemainingTimes(): HashMap<String, Long> {
        return remainingTimes
    }

    fun getExpiryTimes(): HashMap<String, Long> {
        return expiryTimes
    }

    fun restoreTimers() {
        val entries = expiryTimes.entries
        if (entries.isNotEmpty()) {
            for ((key, value) in expiryTimes) {
                // This uses the same clock that startTimer used, so the time the device spent
                // asleep counts against the timer.
                val remainingTime = value - SystemClock.elapsedRealtime()
                if (remainingTime > 0) {
                    scheduleTimer(key, remainingTime)
                } else {
                    finishTimer(key)
                }
            }
        }
    }

    fun startTimer(timerKey: String, duration: Long) {
        expiryTimes[timerKey] = SystemClock.elapsedRealtime() + duration
        // A negative duration finishes at once, but its expiry is still stored in the past, so a
        // later restoreTimers call finishes it again.
        if (duration < 0) {
            finishTimer(timerKey)
        } else {
            scheduleTimer(timerKey, duration)
        }
    }

    fun cancelTimer(timerKey: String) {
        remainingTimes.remove(timerKey)
        subscriptions[timerKey]?.dispose()
        subscriptions.remove(timerKey)
    }

    fun cancelAllTimers() {
        remainingTimes.clear()
        subscriptions.values.forEach { it.dispose() }
        subscriptions.clear()
    }

    fun containsTimer(timerKey: String): Boolean {
        // remainingTimes gets an entry only when a tick is delivered on the main thread, so this
        // can be false right after startTimer.
        return remainingTimes.containsKey(timerKey)
    }

    fun updateRemainingTime(timerKey: String, duration: Long) {
        remainingTimes[timerKey] = duration
        EventBus.getDefault().post(CountdownEvent(timerKey, duration))
    }
}
