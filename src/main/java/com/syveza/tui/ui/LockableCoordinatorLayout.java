/*
 * A CoordinatorLayout whose touch interception can be turned off. While scrolling is disabled,
 * which is the default, touches are never intercepted and go straight to the children.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class LockableCoordinatorLayout extends CoordinatorLayout {

    private boolean scrollEnabled;

    public LockableCoordinatorLayout(Context context) {
        super(context);
    }

    public LockableCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the && skips super.onInterceptTouchEvent entirely, so the layout's own
        // interception logic never sees the event.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

}
