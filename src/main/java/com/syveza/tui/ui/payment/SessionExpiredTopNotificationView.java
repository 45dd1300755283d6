/*
 * Blocking top notification whose left button posts a SessionExpiredEvent and dismisses the view.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.view.View;

import com.syveza.tui.R;
import com.syveza.tui.events.SessionExpiredEvent;

import org.greenrobot.eventbus.EventBus;

public class SessionExpiredTopNotificationView extends UiBlockTopNotificationView {

    public SessionExpiredTopNotificationView(Context context) {
        super(context);
        setLeftButtonText(context.getString(R.string.sessionExpiredAction), this::onClick);
    }

    private void onClick(View view) {
        // postSticky keeps the event on the bus, so subscribers that register later still receive
        // it.
        EventBus.getDefault().postSticky(new SessionExpiredEvent());
        dismiss();
    }
}
