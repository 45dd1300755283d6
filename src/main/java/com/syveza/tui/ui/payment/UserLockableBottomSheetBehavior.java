/*
 * Extends BottomSheetBehavior with a lock flag that cuts the sheet off from user gestures while it
 * is set. Each touch and nested-scroll callback checks the flag before calling the parent: boolean
 * callbacks return false and void callbacks return without acting, so dragging, flinging and
 * nested scrolling cannot move the sheet. The flag starts false, and setLocked can change it at
 * any time; the change applies from the next callback.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
Wrapper for {@link BottomSheetBehavior} which can lock user interaction with bottom sheet e.g. dragging.
 */
public class UserLockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private boolean locked = false;

    public UserLockableBottomSheetBehavior() {
        super();
    }

    public UserLockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // && short-circuits, so while locked the parent never sees the event, not even to update
        // its drag tracking.
        return !locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        return !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        if (!locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // Refusing here means CoordinatorLayout does not send this behavior the rest of that
        // nested scroll, including its pre-scroll and fling calls.
        return !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        if (!locked) {
            super.onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull MotionEvent event) {
        return !locked && super.onTouchEvent(coordinatorLayout, child, event);
    }
}
