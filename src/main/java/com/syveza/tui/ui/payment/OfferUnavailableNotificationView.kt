/*
 * Top notification whose only wiring is a left button labelled with the offer_unavailable_action
 * string; each click of it posts an IndexEvent built with 5000 on the default EventBus.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syveza.tui.R as AppResources
import com.syveza.tui.events.IndexEvent
import org.greenrobot.eventbus.EventBus

internal class OfferUnavailableNotificationView @JvmOverloads constructor(context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : UiBlockTopNotificationView(context, attrs, defStyleAttr) {
    init {
        setLeftButtonRes(AppResources.string.offer_unavailable_action, ::onViewClicked)
    }

    private fun onViewClicked(v: View?) {
        postTimeoutEvent()
    }

    private fun postTimeoutEvent() {
        // The view keeps no state, so every click posts a fresh event to whatever subscribers the
        // default bus has.
        val event = IndexEvent(5000)
        EventBus.getDefault().post(event)
    }
}
