/*
 * Checkout button that keeps its own enabled flag and logs an analytics booking event for each
 * confirmed single tap, labelled as enabled or disabled. Touches go through onTouch to a gesture
 * detector. While the button is disabled the touch is consumed, so its own click handling does not
 * run, but taps are still tracked.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.ui.general.CheckoutArrowButton
import pl.valraren.app.App

class PayButton(context: Context, attrs: AttributeSet?) : CheckoutArrowButton(context, attrs), View.OnTouchListener {

    /**
     * Holds the value last given to setEnabled; isEnabled reports this flag.
     */
    private var enabledState = false

    private var gestureDetector: GestureDetectorCompat? = null

    private inner class PayButtonGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            if (enabledState) {
                // Both branches send the same category, action and zero value; only the label
                // differs.
                App.getLegacyAnalytics().trackBooking(
                    context.getString(AppResources.string.pay_button_analytics_category),
                    context.getString(AppResources.string.pay_button_analytics_action),
                    context.getString(AppResources.string.pay_button_analytics_label_enabled),
                    NO_EVENT_VALUE
                )
            } else {
                App.getLegacyAnalytics().trackBooking(
                    context.getString(AppResources.string.pay_button_analytics_category),
                    context.getString(AppResources.string.pay_button_analytics_action),
                    context.getString(AppResources.string.pay_button_analytics_label_disabled),
                    NO_EVENT_VALUE
                )
            }
            return true
        }

        /**
         * Returning true claims the gesture, which the detector needs before it can report a
         * confirmed single tap.
         */
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }
    }

    override fun isEnabled(): Boolean {
        return enabledState
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledState = enabled
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        // Returning true while disabled consumes the event. Returning false while enabled lets the
        // normal view handling run after the detector has seen the event.
        return !enabledState
    }

    init {
        gestureDetector = GestureDetectorCompat(context, PayButtonGestureListener())
        setOnTouchListener(this)

        context.resources.apply {
            // toInt truncates the horizontal and vertical dimensions to whole pixels.
            setPadding(
                getDimension(AppResources.dimen.pay_button_padding_horizontal).toInt(),
                getDimension(AppResources.dimen.pay_button_padding_vertical).toInt(),
                getDimension(AppResources.dimen.pay_button_padding_horizontal).toInt(),
                getDimension(AppResources.dimen.pay_button_padding_vertical).toInt()
            )
        }
    }

    companion object {
        private const val NO_EVENT_VALUE = 0L
    }
}
