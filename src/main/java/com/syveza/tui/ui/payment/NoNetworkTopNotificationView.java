/*
 * Blocking top notification whose left button, labelled with the openSettings string, opens the
 * system Settings screen through an ACTION_SETTINGS intent started from the view's context.
 */
package com.syveza.tui.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.syveza.tui.R;

/**
 * Notification whose button opens the system settings.
 */
public class NoNetworkTopNotificationView extends UiBlockTopNotificationView implements View.OnClickListener {

    public NoNetworkTopNotificationView(Activity activity) {
        super(activity);

        setLeftButtonText(getContext().getString(R.string.openSettings), this);
    }

    @Override
    public void onClick(View v) {
        getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
