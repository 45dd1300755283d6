/*
 * A ViewPager whose touch interception swallows two exception types thrown by the base class,
 * logging them through Timber instead of crashing.
 */
package com.syveza.tui.ui.images

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class FullScreenImageGalleryViewPager @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private fun logError(e: Exception) {
        Timber.e(e, "Error on FullScreenImageGalleryViewPager, ignoring...")
    }

    // Touch interception errors are logged and the event is not intercepted.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only IllegalArgumentException and ArrayIndexOutOfBoundsException are caught; any other
        // exception still propagates to the caller.
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            logError(e)
        } catch (e: ArrayIndexOutOfBoundsException) {
            logError(e)
        }
        return false
    }
}
