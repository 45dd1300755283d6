/*
 * Turns a duration in whole minutes into a short hours-and-minutes label, leaving out whichever
 * part is zero.
 */
package com.syveza.tui.utils;

import java.util.Locale;

public class DurationFormatter {

    private DurationFormatter() {
    }

    private static final String DURATION_HOURS_MINUTES_FORMAT = "%dh %dmin";
    private static final String MINUTES_FORMAT = "%dmin";
    private static final String HOURS_FORMAT = "%dh";

    /**
     * 135 splits into 2 hours and 15 minutes, giving "2h 15min"; 60 gives "1h", 45 gives "45min"
     * and 0 gives an empty string.
     */
    public static String formatDuration(int outboundDuration) {
        final int minutes = (outboundDuration % 60);
        final int hours = (int) Math.floor(outboundDuration / 60);

        if (hours == 0 && minutes != 0){
            return String.format(Locale.getDefault(), MINUTES_FORMAT, minutes);
        }else if(minutes == 0 && hours != 0){
            return String.format(Locale.getDefault(), HOURS_FORMAT, hours);
        }else if(hours != 0){
            return String.format(Locale.getDefault(), DURATION_HOURS_MINUTES_FORMAT, hours, minutes);
        }
        return "";
    }

}
