/*
 * A ViewPager whose user swiping can be switched off through the swipeLocked flag.
 */
package com.syveza.tui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * While true, all three overrides return false without calling ViewPager's own handling, so
     * drags are neither intercepted nor scrolled.
     */
    var swipeLocked = false
    override fun canScrollHorizontally(direction: Int) = !swipeLocked && super.canScrollHorizontally(direction)
    override fun onInterceptTouchEvent(event: MotionEvent) = !swipeLocked && super.onInterceptTouchEvent(event)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = !swipeLocked && super.onTouchEvent(event)
}
