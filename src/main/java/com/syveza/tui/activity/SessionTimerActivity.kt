package com.syveza.tui.activity

import androidx.databinding.ViewDataBinding
import com.syveza.tui.utils.CountdownTimerManager
import pl.valraren.app.base.BaseDataBindingActivity

/**
 * Base of the screens that run while a booking session lasts. Its timers tick only while the
 * screen is in front; their expiry times are kept, so coming back resumes them.
 */
abstract class SessionTimerActivity<T : ViewDataBinding> : BaseDataBindingActivity<T>() {

    private val timerManager = CountdownTimerManager()

    fun getTimerManager(): CountdownTimerManager? = timerManager

    override fun onResume() {
        super.onResume()
        timerManager.restoreTimers()
    }

    override fun onPause() {
        timerManager.cancelAllTimers()
        super.onPause()
    }
}
