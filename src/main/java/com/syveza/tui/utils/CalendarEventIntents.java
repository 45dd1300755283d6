/*
 * Opens the device calendar's insert-event screen prefilled with a title, location, description
 * and optional start and end times. addCalendarEvent builds an ACTION_INSERT intent on the
 * calendar events URI and starts it from the given context, so the user confirms the event in the
 * calendar app.
 */
package com.syveza.tui.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.Date;

public class CalendarEventIntents {
    private CalendarEventIntents() {
        // Utility class.
    }

    public static void addCalendarEvent(
            Context context,
            String title,
            String location,
            String description,
            Date startTime,
            Date endTime
    ) {
        Intent calIntent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI);
        calIntent.putExtra(CalendarContract.Events.TITLE, title);
        calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
        calIntent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        // A null start or end time leaves that extra off the intent entirely; a non-null Date is
        // converted to epoch milliseconds through a Calendar.
        if (startTime != null) {
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(startTime);
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startCal.getTimeInMillis());
        }
        if (endTime != null) {
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endTime);
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endCal.getTimeInMillis());
        }
        context.startActivity(calIntent);
    }
}
