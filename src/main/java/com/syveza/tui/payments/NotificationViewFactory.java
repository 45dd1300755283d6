/*
 * Chooses the top notification view class for a notice from its mode and builds it with the given
 * activity. Each listed mode gets its own view subclass; DEFAULT and any mode without a case both
 * produce a plain BaseTopNotificationView. The returned view is not yet attached;
 * NotificationQueue passes it the notice and the container.
 */
package com.syveza.tui.payments;

import android.app.Activity;

import com.syveza.tui.events.NoticeEvent;
import com.syveza.tui.ui.payment.AutoCloseTopNotificationView;
import com.syveza.tui.ui.payment.BaseTopNotificationView;
import com.syveza.tui.ui.payment.NoNetworkTopNotificationView;
import com.syveza.tui.ui.payment.OfferUnavailableNotificationView;
import com.syveza.tui.ui.payment.PriceChangedNotificationView;
import com.syveza.tui.ui.payment.RefreshTopNotificationView;
import com.syveza.tui.ui.payment.SessionExpiredTopNotificationView;
import com.syveza.tui.ui.payment.TimerTopNotificationView;
import com.syveza.tui.ui.payment.UiBlockTopNotificationView;

public class NotificationViewFactory {

    public static BaseTopNotificationView createView(NoticeEvent item, Activity activity) {
        // Only the mode decides the view; the notice's kind, texts and delay are not read here, so
        // priority ordering and timing stay with the queue.
        switch (item.getMode()) {
            case UI_BLOCK:
                return new UiBlockTopNotificationView(activity);
            case PRICE_CHANGED:
                return new PriceChangedNotificationView(activity);
            case OFFER_UNAVAILABLE:
                return new OfferUnavailableNotificationView(activity);
            case SESSION_EXPIRED:
                return new SessionExpiredTopNotificationView(activity);
            case WITH_TIMER:
                return new TimerTopNotificationView(activity);
            case NO_NETWORK:
                return new NoNetworkTopNotificationView(activity);
            case REFRESH:
                return new RefreshTopNotificationView(activity);
            case DEFAULT:
                return new BaseTopNotificationView(activity);
            case AUTO_CLOSE:
                return new AutoCloseTopNotificationView(activity);
            default:
                return new BaseTopNotificationView(activity);
        }
    }
}
