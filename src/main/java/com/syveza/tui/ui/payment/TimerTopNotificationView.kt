/*
 * Top notification that shows the remaining session time and keeps it current. showNotification
 * reads the remaining time of the TIMER_SESSION_EXPIRATION timer from the hosting activity. It
 * fills the title and message with its minutes and seconds, and makes this view the only child of
 * the given container. While attached to a window the view is registered on the default EventBus,
 * and each CountdownEvent for that timer rewrites the two texts.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.SessionTimeFragmentActivity
import com.syveza.tui.activity.SessionTimerActivity
import com.syveza.tui.events.CountdownEvent
import com.syveza.tui.events.NotificationEvent
import com.syveza.tui.extensions.show
import com.syveza.tui.utils.ElapsedTime
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pl.valraren.app.core.extensions.orZero

internal class TimerTopNotificationView @JvmOverloads constructor(context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseTopNotificationView(context, attrs, defStyleAttr) {

    private val eventBus = EventBus.getDefault()

    override fun showNotification(ev: NotificationEvent, notificationContainer: LinearLayout) {
        val noticeLevel = ev.type
        val backgroundColor = this.getColorRes(noticeLevel)

        var sessionExpirationTime: Long? = null
        // In any other host, or when the activity has no timer manager, the time stays null and
        // orZero turns it into 0, so the texts show zero minutes and zero seconds.
        if (context is SessionTimeFragmentActivity) {
            val activity: SessionTimerActivity<*> = context as SessionTimeFragmentActivity
            val manager = activity.getTimerManager()
            sessionExpirationTime = manager?.getRemainingTime("TIMER_SESSION_EXPIRATION")
        }

        val rawPeriod: Long = sessionExpirationTime.orZero()
        val timeout = ElapsedTime(rawPeriod)
        val title: String = context.getString(AppResources.string.session_timer_title, timeout.minutes, timeout.seconds)
        val description: String = context.getString(AppResources.string.session_timer_message, timeout.minutes, timeout.seconds)

        this.fillContent(title, description, backgroundColor, ev.subtitle)
        // Emptying the container first keeps this view its only child, and it lets the same
        // container be shown again without adding the view a second time.
        notificationContainer.removeAllViews()
        notificationContainer.addView(this)

        this.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registering on attach and unregistering on detach keeps at most one registration and
        // stops updates to a view that is off screen.
        this.eventBus.register(this)
    }

    override fun onDetachedFromWindow() {
        this.eventBus.unregister(this)

        super.onDetachedFromWindow()
    }

    /**
     * With the default thread mode, the handler runs on whichever thread posts the event.
     */
    @Subscribe
    fun onEvent(event: CountdownEvent) {
        // Countdown events for other timers are ignored.
        if ("TIMER_SESSION_EXPIRATION" == event.name) {
            val timeout = ElapsedTime(event.period)
            val title: String = context.getString(AppResources.string.session_timer_title, timeout.minutes, timeout.seconds)
            val description: String = context.getString(AppResources.string.session_timer_message, timeout.minutes, timeout.seconds)

            getNotificationTitleTextView.text = title
            getNotificationMessageTextView.text = description
        }
    }
}
