/*
 * Posts sticky events on the default greenrobot EventBus: an empty update event, and notice events
 * built from string resources or raw text. Sticky posting keeps the latest event of each type, so
 * subscribers that register later still receive it. Every notice carries CloseReason.DEFAULT.
 */
package com.syveza.tui.utils;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import app.modes.CloseReason;
import app.modes.NoticeLevel;

import com.syveza.tui.R;
import com.syveza.tui.events.EmptyStickyEvent;
import com.syveza.tui.events.NoticeEvent;

public class StickyEventPoster {
    public static void postUpdateEvent() {
        EventBus.getDefault().postSticky(new EmptyStickyEvent());
    }

    public static void postPromoNotice(Context context) {
        postTwoPartMessage(context, NoticeLevel.PROMO, R.string.promo_notice_heading, R.string.promo_notice_message);
    }

    /**
     * Resource IDs are resolved through the given Context at post time, so the event carries ready
     * text.
     */
    public static void postMessage(Context context, NoticeLevel noticeLevel, int message) {
        EventBus.getDefault().postSticky(new NoticeEvent(noticeLevel, CloseReason.DEFAULT, context.getString(message)));
    }

    public static void postTwoPartMessage(Context context, NoticeLevel noticeLevel, int heading, int message) {
        EventBus.getDefault().postSticky(new NoticeEvent(noticeLevel, CloseReason.DEFAULT, context.getString(heading), context.getString(message)));
    }

    public static void postMessageWithArg(Context context, NoticeLevel noticeLevel, int heading, String message) {
        EventBus.getDefault().postSticky(new NoticeEvent(noticeLevel, CloseReason.DEFAULT, context.getString(heading), message));
    }

    /**
     * Needs no Context because the text is passed in directly.
     */
    public static void postMessageText(NoticeLevel noticeLevel, String error) {
        EventBus.getDefault().postSticky(new NoticeEvent(noticeLevel, CloseReason.DEFAULT, error));
    }
}
