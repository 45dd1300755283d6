/*
 * Carries a named countdown period and pushes it into a counter view or flip clock, but only when
 * the caller passes the same name the event was built with. Both update methods turn the period
 * into an ElapsedTime before handing it on.
 */
package com.syveza.tui.events;

import com.syveza.tui.ui.CounterAware;
import com.syveza.tui.ui.flipclockview.FlipClockView;
import com.syveza.tui.utils.ElapsedTime;

/**
 * Event aby poinformować widok licznika lub zegarka.
 */
public class CountdownEvent {
    private String name;
    private long period;


    public CountdownEvent(String name, long period) {
        this.name = name;
        this.period = period;
    }

    public long getPeriod() {
        return period;
    }

    public String getName() {
        return name;
    }
    public void updateCounter(CounterAware countdown, String name)
    {
        // A different name leaves the counter untouched, so one event can be offered to several
        // views and only the matching one changes.
        if(matches(name))
            countdown.setCounter(new ElapsedTime(period));
    }
    public void updateFlipClock(FlipClockView flipClock, String name)
    {
        if(matches(name)) {
            ElapsedTime time = new ElapsedTime(getPeriod());
            // When the shown seconds are exactly one above the new value, the clock is advanced
            // with tick() instead of being set. For example, with time.seconds 59 the check
            // compares against (59 + 1) % 60 = 0. Any other gap writes all four fields through
            // setTime.
            if (flipClock.getSecondsCurrentValue() == (time.seconds + 1) % 60)
                flipClock.tick();
            else
                flipClock.setTime(time.days, time.hours,
                        time.minutes, time.seconds);
        }
    }

    protected  boolean matches(String name){
        return name.equals(getName());
    }

}
