/*
 * Keeps notices ordered by the ordinal of their kind and shows the head of that queue as a top
 * notification view inside a given container. enqueue adds a new notice and redraws the head.
 * dismiss, called by each view when it closes, removes the head, shows the next one and notifies
 * the detail object and a one-shot listener. Notices with a positive delay are closed after that
 * many seconds.
 */
package com.syveza.tui.payments;

import android.app.Activity;
import android.widget.LinearLayout;

import app.listeners.Dismissible;
import app.modes.NoticeLevel;

import com.syveza.tui.events.NoticeEvent;
import com.syveza.tui.events.NotificationEvent;
import com.syveza.tui.ui.payment.BaseTopNotificationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public class NotificationQueue implements Dismissible {


    private Queue<NoticeEvent> queue;
    private final LinearLayout container;
    private Activity activity;
    private FirstNotificationsClosedListener closeListener;
    private List<NoticeLevel> allowedGroups = new ArrayList<>();

    public NotificationQueue(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
        // The comparator puts higher kind ordinals first; the initial capacity 1 only sizes the
        // backing storage.
        queue = new PriorityQueue<>(1, (o1, o2) -> compareByPriority(o1, o2));
    }

    private void showNextNotification() {
        // Shows the head, which after an enqueue may be an older notice of higher priority rather
        // than the one just added; each call creates a new view.
        NoticeEvent item = queue.peek();
        BaseTopNotificationView view = NotificationViewFactory.createView(item, activity);
        view.setOnNotificationCloseListener(this);
        // The views show a NotificationEvent; a plain notice is shown through one with its kind, mode and texts.
        view.showNotification(item instanceof NotificationEvent ? (NotificationEvent) item
                : new NotificationEvent(item.getKind(), item.getMode(), item.getTitle(), item.getSubtitle()), container);
        if (item.getDelay() > 0) {
            // A delay of 3 posts the close 3000 ms later.
            view.postDelayed(new DismissRunnable(view), TimeUnit.SECONDS.toMillis(item.getDelay()));
        }
    }

    private static int compareByPriority(NoticeEvent o1, NoticeEvent o2) {
        // Example: comparing ordinals 0 and 2 returns 1, so the kind with ordinal 2 sorts first
        // and peek returns it.
        return o1.getKind().ordinal() < o2.getKind().ordinal() ? 1 :
                (o1.getKind().ordinal() == o2.getKind().ordinal() ? 0 : -1);
    }

    @Override
    public void dismiss() {
        // Removes the highest-priority notice; the next head, if any, is shown before the removed
        // item's detail is dismissed.
        NoticeEvent itemToRemove = queue.poll();
        if (!queue.isEmpty()) {
            showNextNotification();
        }
        if ((itemToRemove != null) && (itemToRemove.getDetail() != null)) {
            itemToRemove.getDetail().dismiss();
        }
        // Fires when a PROMO notice is removed and is then cleared, so it runs at most once per
        // registration.
        if ((closeListener != null) && (itemToRemove != null) && (NoticeLevel.PROMO.equals(itemToRemove.getKind()))) {
            closeListener.onFirstNotificationsClosed();
            closeListener = null;
        }
    }

    public void enqueue(NoticeEvent item) {
        // Duplicates are judged by NoticeEvent.equals. An empty allowedGroups list lets every kind
        // through.
        if (!queue.contains(item)) {
            if (!allowedGroups.isEmpty() && !allowedGroups.contains(item.getKind())) {
                return;
            }
            queue.add(item);
            showNextNotification();
        }
    }

    public void clearAll() {
        // Drops queued notices and every view in the container but keeps the activity, so unlike
        // release the queue stays usable.
        queue.clear();
        container.removeAllViews();
    }

    public void release(){
        queue.clear();
        queue = null;
        activity = null;
    }

    public void setFirstNotificationsClosedListener(FirstNotificationsClosedListener closeListener){
        this.closeListener = closeListener;
    }

    private class DismissRunnable implements Runnable {

        /**
         * Weak so the delayed runnable does not hold the view after it leaves the screen.
         */
        private final WeakReference<BaseTopNotificationView> viewRef;

        DismissRunnable(BaseTopNotificationView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            BaseTopNotificationView view = viewRef.get();
            if (view != null) {
                view.dismiss();
            }
        }
    }

    public interface FirstNotificationsClosedListener {
        void onFirstNotificationsClosed();
    }
}
