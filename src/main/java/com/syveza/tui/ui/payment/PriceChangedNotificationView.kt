/*
 * Shows a top notification about a price change with two buttons. The left button dismisses the
 * notification. The right button posts IndexEvent(2000) on the default EventBus, so subscribers to
 * that event handle the action. After the base class fills in the content, the right arrow button
 * is hidden unless the background color is the error level's color.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.syveza.tui.R as AppResources
import com.syveza.tui.events.IndexEvent
import app.modes.NoticeLevel
import org.greenrobot.eventbus.EventBus
import pl.valraren.app.components.common.extensions.gone

class PriceChangedNotificationView : BaseTopNotificationView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setLeftButtonText(context.getString(AppResources.string.dismissButton), View.OnClickListener {
            dismiss()
        })
        setRightButtonText(context.getString(AppResources.string.actionButton), View.OnClickListener {
            // The event goes to the default EventBus instance, so only subscribers registered
            // there receive it.
            EventBus.getDefault().post(IndexEvent(2000))
        })
    }

    override fun fillContent(
        title: String,
        msg: String?,
        @ColorRes bgColorRes: Int,
        footer: String?
    ) {
        super.fillContent(title, msg, bgColorRes, footer)
        // Compared by color resource id: any level other than NoticeLevel.ERR hides the arrow,
        // while the error color leaves it as the base class set it.
        if (bgColorRes != getColorRes(NoticeLevel.ERR)) {
            getRightArrowButton.gone()
        }
    }
}
