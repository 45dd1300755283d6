/*
 * Keeps a flip clock view in step with a countdown. On view creation and on each resume it reads
 * the remaining time for the subclass's timer key from its own CountdownTimerManager and shows it.
 * While resumed, it also listens on the event bus for CountdownEvent and passes each event the
 * clock and key. Subclasses supply both the key and the view.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.syveza.tui.events.CountdownEvent
import com.syveza.tui.ui.flipclockview.FlipClockView
import com.syveza.tui.utils.CountdownTimerManager
import com.syveza.tui.utils.ElapsedTime
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pl.valraren.app.base.BaseDataBindingFragment
import pl.valraren.app.extensions.tryToRegisterToEventBus
import pl.valraren.app.extensions.tryUnregisterToEventBus

abstract class BaseTimerFragment<T : ViewDataBinding> : BaseDataBindingFragment<T>() {

    protected var eventBus: EventBus = EventBus.getDefault()
    protected val timerManager = CountdownTimerManager()

    protected abstract val timerKey: String

    protected abstract val flipClockView: FlipClockView

    @Subscribe
    fun onEvent(event: CountdownEvent) {
        event.updateFlipClock(flipClockView, timerKey)
    }

    /**
     * Leaves the clock untouched when the manager holds no timer for this key.
     */
    private fun updateFlipClock() {
        timerManager.apply {
            if (containsTimer(timerKey)) {
                val elapsed = ElapsedTime(getRemainingTime(timerKey))
                flipClockView.setTime(elapsed.days, elapsed.hours, elapsed.minutes, elapsed.seconds)
            }
        }
    }

    override fun onPause() {
        // Unregisters before the superclass pause, so the bus registration spans exactly onResume
        // to onPause.
        tryUnregisterToEventBus()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        tryToRegisterToEventBus()
        // Refreshes after registering, so the clock catches up on any ticks posted while the
        // fragment was paused.
        updateFlipClock()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateFlipClock()
    }

}
