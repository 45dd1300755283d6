/*
 * Splits a millisecond duration once, at construction, into whole days plus the hours, minutes and
 * seconds left over, and keeps the raw value too.
 */
package com.syveza.tui.utils;

import java.util.concurrent.TimeUnit;

/**
 * public class that receives time in milliseconds and returns elapsed time in days, hours, minutes
 * and seconds
 */
public class ElapsedTime {
    public final int days;
    public final int hours;
    public final int minutes;
    public final int seconds;
    private final long millis;

    public ElapsedTime(long duration) {
        this.millis = duration;

        // Days are not capped, but hours wrap at 24 and minutes and seconds at 60: 90061000 ms
        // gives 1 day, 25 hours mod 24 = 1, 1501 minutes mod 60 = 1 and 90061 seconds mod 60 = 1.
        days = computeDays(duration);
        hours = computeHours(duration);
        minutes = computeMinutes(duration);
        seconds = computeSeconds(duration);
    }

    private int computeDays(long durationInMillis) {
        return (int) TimeUnit.MILLISECONDS.toDays(durationInMillis);
    }

    private int computeHours(long durationInMillis) {
        return ((int) TimeUnit.MILLISECONDS.toHours(durationInMillis)) % 24;
    }

    private int computeMinutes(long durationInMillis) {
        return ((int) TimeUnit.MILLISECONDS.toMinutes(durationInMillis)) % 60;
    }

    private int computeSeconds(long durationInMillis) {
        return (int) Math.floor((durationInMillis / 1000.0d)) % 60;
    }

    public long getMillis() {
        return millis;
    }
}
