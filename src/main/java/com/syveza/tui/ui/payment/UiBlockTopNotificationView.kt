/*
 * Shows a top notification that has no usable close button and blocks the hosting screen's UI
 * while it is shown. Blocking and releasing go through the context, and only when that context
 * implements UiBlocker. showNotification blocks the UI and dismiss releases it, so each shown
 * notification should be dismissed to unblock the screen.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.syveza.tui.events.NotificationEvent
import com.syveza.tui.extensions.setInvisible
import com.syveza.tui.ui.UiBlocker

open class UiBlockTopNotificationView : BaseTopNotificationView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Only the dismiss path can close this notification, which keeps blockUi and releaseUi
        // paired.
        getCloseButtonImageView.setInvisible()
    }

    override fun showNotification(
        coloredNotificationEvent: NotificationEvent,
        notificationContainer: LinearLayout
    ) {
        // The base class shows the notification first, then the UI is blocked; if the context is
        // not a UiBlocker, the safe cast yields null and nothing is blocked.
        super.showNotification(coloredNotificationEvent, notificationContainer)
        (context as? UiBlocker)?.blockUi()
    }

    override fun dismiss() {
        // Releases the UI only after the base dismiss has run; a context that is not a UiBlocker
        // is skipped.
        super.dismiss()
        (context as? UiBlocker)?.releaseUi()
    }
}
