/*
 * Blocking top notification whose left refresh button, set in each constructor, posts a
 * RefreshEvent on the default EventBus and then dismisses the view.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syveza.tui.R;
import com.syveza.tui.events.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class RefreshTopNotificationView extends UiBlockTopNotificationView {

    public RefreshTopNotificationView(Context context) {
        super(context);
        setupRefreshAction();
    }

    public RefreshTopNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRefreshAction();
    }

    private void setupRefreshAction() {
        setLeftButtonRes(R.string.refreshAction, this::onRefreshClicked);
    }

    private void onRefreshClicked(View v) {
        // A plain post reaches only the subscribers registered at that moment.
        EventBus.getDefault().post(new RefreshEvent());
        dismiss();
    }
}
