/*
 * Counts foreground entries and exits and, while the app stays in the foreground, fires analytics
 * tasks at 5, 15 and 30 minutes. The count is atomic, and a fair lock guards the timer and the
 * active flag. Leaving schedules a check 2 seconds later, so re-entering within that time keeps
 * the count at 1 or more and the pending tasks survive.
 */
package com.syveza.tui.utils.forgroundtimer;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ForegroundTimer {
    public static final int FIVE_MINUTES_MS = 300000;
    public static final int FIFTEEN_MINUTES_MS = 900000;
    public static final int THIRTY_MINUTES_MS = 1800000;
    private static final int DEBOUNCE_MS = 2000;

    private volatile Timer timer;
    private AtomicInteger foregroundCount = new AtomicInteger(0);
    private volatile boolean active = false;
    private final Lock lock = new ReentrantLock(true);

    private void scheduleChecks() {
        // A fresh Timer is needed each time, because a cancelled Timer cannot take new tasks.
        timer = new Timer();
        timer.schedule(new ForegroundAnalyticsTask(FIVE_MINUTES_MS), FIVE_MINUTES_MS);
        timer.schedule(new ForegroundAnalyticsTask(FIFTEEN_MINUTES_MS), FIFTEEN_MINUTES_MS);
        timer.schedule(new ForegroundAnalyticsTask(THIRTY_MINUTES_MS), THIRTY_MINUTES_MS);
    }

    int getForegroundCount() {
        return foregroundCount.get();
    }

    public void onForegroundEntered() {
        foregroundCount.incrementAndGet();
        lock.lock();
        if (!active) {
            scheduleChecks();
            active = true;
        }
        lock.unlock();
    }

    public void onForegroundLeft() {
        foregroundCount.decrementAndGet();
        lock.lock();
        // Checks after a short delay whether anything is still in the foreground
        if (active)
            timer.schedule(new ForegroundCheckTask(), DEBOUNCE_MS);
        lock.unlock();
    }

    /**
     * Cancelling drops the analytics tasks and any pending check; the next entry starts again from
     * zero minutes.
     */
    void stopChecks() {
        lock.lock();
        if (active) {
            timer.cancel();
            timer.purge();
            active = false;
        }
        lock.unlock();
    }
}
