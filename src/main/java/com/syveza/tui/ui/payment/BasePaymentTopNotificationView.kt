/*
 * Shows a coloured notification banner at the top of a payment screen and fades it out when
 * dismissed. showNotification is the entry point: it picks a background colour from the event's
 * notice level, fills the title, message, optional footer and up to two arrow buttons, makes this
 * view the only child of the given container, and then calls the onBindNotification hook.
 * Subclasses change what is shown by overriding bindContent and onBindNotification. Child views
 * are looked up through getCachedView, which keeps each one it finds in a map keyed by id.
 * Dismissal, from the close icon or a direct call, fades the view out, detaches it and then
 * notifies the close listener.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import com.syveza.tui.R
import com.syveza.tui.R.id as ViewIds
import com.syveza.tui.utils.ViewUtils
import app.modes.NoticeLevel
import app.modes.CloseReason
import com.syveza.tui.events.NotificationEvent
import pl.valraren.library.design.animation.AnimationEndListener
import com.syveza.tui.listener.NotificationCloseListener
import com.syveza.tui.utils.setTextBold
import pl.valraren.library.design.button.ArrowButton

/**
 * Basic and simple controlled notification top view used in payment flow. To reuse this notification in other
 * views, simple create own "top notification" view which extends this class and override methods bindContent and
 * onBindNotification.
 */
open class BasePaymentTopNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                                    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    protected var onCloseListener: NotificationCloseListener? = null

    /**
     * Created lazily on the first lookup, it maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private var fadeIn: Animation
    private var fadeOut: Animation

    /**
     * Inflation must come first, because the close button lookup below and every later
     * getCachedView call search the children this inflate adds.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_payment_notification_top, this)
        fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        val closeButton = getCachedView(ViewIds.notificationClose) as ImageView
        closeButton.setOnClickListener { dismiss() }
    }

    /**
     * Only the first two entries are read, index 0 for the left button and index 1 for the right;
     * any further entries are ignored, and an empty list leaves both buttons untouched. The first
     * value of each pair is a string resource id, and it must be non-null or the !! throws.
     */
    private fun bindButtons(buttons: List<Pair<Int, View.OnClickListener?>>) {
        val size = buttons.size
        if (size > 0) {
            setLeftButton(buttons[BUTTON_LEFT_INDEX].first!!, buttons[BUTTON_LEFT_INDEX].second)
        }
        if (size > 1) {
            setRightButton(buttons[BUTTON_RIGHT_INDEX].first!!, buttons[BUTTON_RIGHT_INDEX].second)
        }
    }

    private fun bindButton(button: ArrowButton, text: String, listener: View.OnClickListener?) {
        ViewUtils.show(button)
        button.setText(text)
        button.setOnClickListener(listener)
    }

    open fun showNotification(ev: NotificationEvent, notificationContainer: LinearLayout) {
        val type = ev.type
        val colorRes = colorForType(type)
        bindContent(ev.title.orEmpty(), ev.message.orEmpty(), colorRes, ev.footer)
        bindButtons(ev.buttons)
        // Clearing the container first keeps at most one notification in it; if this view is
        // already there, it is removed and added again.
        notificationContainer.removeAllViews()
        notificationContainer.addView(this)
        ViewUtils.show(this)
        // The hook runs last, after the content is bound and the view is attached and shown.
        onBindNotification(ev.viewType, ev.type)
    }

    @ColorRes
    protected fun colorForType(type: NoticeLevel): Int {
        return when (type) {
            NoticeLevel.PROMO -> R.color.tui_green
            NoticeLevel.INFO -> R.color.tui_notification_info
            NoticeLevel.ERR -> R.color.tui_orange
            NoticeLevel.CRITICAL -> R.color.tui_red_dark
        }
    }

    open fun dismiss() {
        // A view with no parent is not animated, and its close listener is not called.
        if (parent != null) {
            startAnimation(fadeOut)
            // The hide, the removal from the parent and the close callback all run only after the
            // fade-out ends, in that order.
            fadeOut.setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    ViewUtils.hide(this@BasePaymentTopNotificationView)
                    (parent as? ViewGroup)?.removeView(this@BasePaymentTopNotificationView)
                    onCloseListener?.onClose()
                }
            })
        }
    }

    protected open fun bindContent(title: String, msg: String, @ColorRes bgColorRes: Int, footer: String?) {
        setBackgroundColor(ResourcesCompat.getColor(resources, bgColorRes, context.theme))
        (getCachedView(ViewIds.notificationTitle) as TextView).setTextBold(title)
        (getCachedView(ViewIds.notificationMessage) as TextView).text = msg
        // A null footer hides the footer text, while an empty string still shows an empty footer.
        if (footer != null) {
            (getCachedView(ViewIds.notificationFooter) as TextView).text = footer
            ViewUtils.show(getCachedView(ViewIds.notificationFooter) as TextView)
        } else {
            ViewUtils.hide(getCachedView(ViewIds.notificationFooter) as TextView)
        }
    }

    /**
     * The id overloads resolve the resource to text before binding and accept a null listener; the
     * String overloads require a non-null one.
     */
    protected fun setLeftButton(stringResId: Int, listener: View.OnClickListener?) {
        bindButton(getCachedView(ViewIds.leftButton) as ArrowButton, context.getString(stringResId), listener)
    }

    protected fun setLeftButton(text: String, listener: View.OnClickListener) {
        bindButton(getCachedView(ViewIds.leftButton) as ArrowButton, text, listener)
    }

    protected fun setRightButton(stringResId: Int, listener: View.OnClickListener?) {
        bindButton(getCachedView(ViewIds.rightButton) as ArrowButton, context.getString(stringResId), listener)
    }

    protected fun setRightButton(text: String, listener: View.OnClickListener) {
        bindButton(getCachedView(ViewIds.rightButton) as ArrowButton, text, listener)
    }

    fun setOnNotificationCloseListener(onCloseListener: NotificationCloseListener) {
        this.onCloseListener = onCloseListener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Every visibility change cancels the running animation, and becoming visible starts the
        // fade-in, so a banner that is shown again fades in from the start.
        clearAnimation()
        if (ViewUtils.isVisible(this)) {
            startAnimation(fadeIn)
        }
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    open fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // An id whose lookup found nothing is stored as null and searched again on the next call,
        // because only a non-null entry skips findViewById.
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    protected open fun onBindNotification(viewType: CloseReason, type: NoticeLevel) {}

    companion object {
        /**
         * These are the positions in the event's button list that bindButtons maps to the left and
         * right buttons.
         */
        const val BUTTON_LEFT_INDEX = 0
        const val BUTTON_RIGHT_INDEX = 1
    }
}
