/*
 * Top notification that closes itself: when applyViewType gets the AUTO_CLOSE reason, it posts
 * dismiss to the view's message queue to run 3000 ms later, and for any other reason it schedules
 * nothing.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.util.AttributeSet;

import app.modes.CloseReason;
import app.modes.NoticeLevel;

/**
 * View which will automatically close itself after {@link #AUTO_CLOSE_DELAY_MS}
 */
public class AutoCloseTopNotificationView extends BaseTopNotificationView {

    private static final long AUTO_CLOSE_DELAY_MS = 3000;

    public AutoCloseTopNotificationView(Context context) {
        super(context);
    }

    public AutoCloseTopNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void applyViewType(CloseReason closeReason, NoticeLevel severityLevel) {
        if (closeReason == CloseReason.AUTO_CLOSE) {
            postDelayed(this::dismiss, AUTO_CLOSE_DELAY_MS);
        }
    }
}
