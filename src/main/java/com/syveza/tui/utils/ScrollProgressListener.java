/*
 * Shows or hides a PaymentActivity's progress indicator as the user scrolls. It must be registered
 * as both scroll and touch listener: a touch sets userTouched, and the next scroll change is
 * judged and clears it.
 */
package com.syveza.tui.utils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.syveza.tui.ui.ObservableScrollView;

import pl.valraren.app.ui.payment.PaymentActivity;

public class ScrollProgressListener implements ObservableScrollView.OnScrollChangedListener, View.OnTouchListener {

    private Activity hostActivity;
    private boolean userTouched;

    private static final int SCROLL_THRESHOLD = 20;

    public ScrollProgressListener(Activity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        if (userTouched && hostActivity instanceof PaymentActivity) {
            PaymentActivity activity = (PaymentActivity) hostActivity;

            // Moves of 20 or less are ignored unless the view is back at the top. From oldY 100 to
            // y 150 the delta is -50, so the indicator hides.
            int scrollYDelta = oldY - y;

            if (Math.abs(scrollYDelta) > SCROLL_THRESHOLD) {
                if (y > oldY) {
                    activity.hideProgressIndicator();
                } else {
                    activity.showProgressIndicator();
                }
            } else if (y == 0) {
                // scrolled back to the top
                activity.showProgressIndicator();
            }
            userTouched = false;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        userTouched = true;
        // Returning false leaves the touch to the view's normal handling.
        return false;
    }
}
