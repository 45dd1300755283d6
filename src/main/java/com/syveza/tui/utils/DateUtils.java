/*
 * Date helpers on Joda-Time that classify a traveller by age, parse and reformat date strings,
 * convert to and from Constants.DEFAULT_DATE_FORMATTER and build a span with an enlarged day
 * number. The parse helpers catch only IllegalArgumentException, which Joda's parseDateTime throws
 * for malformed text, and turn it into "" or null. getSeasonEndOr reads a slot's stored season end
 * through SearchPreferences and parses it with parseDefault.
 */
package com.syveza.tui.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

import pl.valraren.app.core.Constants;
import pl.valraren.app.core.utils.Elvis;
import pl.valraren.app.ui.payment.model.TripRanges;
import pl.valraren.library.design.R;
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType;

public class DateUtils {

    /**
     * Age is measured at the trip end, not today. A Period runs from birth to
     * tripRanges.getTripEnd(). A years part of 18 or more gives ADULT, 2 to 17 gives CHILD, and
     * anything lower gives INFANT, including a birth date after the trip end. Someone who turns 18
     * one day after the trip ends is still a CHILD.
     */
    public static ParticipantType getParticipantType(DateTime dateOfBirth, TripRanges tripRanges) {
        final Period period = new Period(dateOfBirth, tripRanges.getTripEnd());

        if (period.getYears() >= 18) {
            return ParticipantType.ADULT;
        } else if (period.getYears() >= 2 && period.getYears() < 18) {
            return ParticipantType.CHILD;
        } else {
            return ParticipantType.INFANT;
        }
    }

    /**
     * Null or empty text and text the formatter cannot parse both give "", so callers cannot tell
     * them apart; format is a Joda pattern string for the output.
     */
    @NonNull
    public static String parseAndFormat(String text, DateTimeFormatter dateTimeFormatter, String format) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        try {
            return dateTimeFormatter.parseDateTime(text).toString(format);
        } catch (IllegalArgumentException ignored) {
        }
        return "";
    }

    /**
     * Works like parseAndFormat, but the output side is a second formatter instead of a pattern
     * string.
     */
    @NonNull
    public static String reformatDate(String text, DateTimeFormatter dateTimeFormatter, DateTimeFormatter newFormat) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        try {
            return dateTimeFormatter.parseDateTime(text).toString(newFormat);
        } catch (IllegalArgumentException ignored) {
        }
        return "";
    }

    public static String formatDefault(DateTime dateTime) {
        if (dateTime == null) {
            return null;
        }
        return dateTime.toString(Constants.DEFAULT_DATE_FORMATTER);
    }

    /**
     * The date moved by the given number of days, back for a negative offset.
     */
    public static DateTime withOffset(int days, DateTime date) {
        return date.plusDays(days);
    }

    /**
     * Null or empty input gives null, but malformed text is not caught here, so the formatter's
     * IllegalArgumentException reaches the caller, unlike parseOrNull.
     */
    public static DateTime parseDefault(String dateTimeStr) {
        if (dateTimeStr == null || dateTimeStr.isEmpty()) {
            return null;
        }
        return DateTime.parse(dateTimeStr, Constants.DEFAULT_DATE_FORMATTER);
    }

    public static DateTime getSeasonEndOr(int searchSlot, DateTime defaultValue) {
        DateTime seasonEndDate = DateUtils.parseDefault(
                SearchPreferences.getFilterDataForSlot(searchSlot).getLastSeasonEndDate());
        return Elvis.get(seasonEndDate, defaultValue);
    }

    /**
     * The result reads "day\nmonth year". The day is unpadded, the month name is taken from the
     * inflected_months array at index month-1 (Joda months run 1 to 12), and the year has four
     * digits.
     */
    public static SpannableString formatDayAndMonthSpan(DateTime dateTime, Context context) {

        String[] months = context.getResources().getStringArray(R.array.inflected_months);
        DateTimeFormatter dateTimeFormatter = new DateTimeFormatterBuilder()
                .appendDayOfMonth(1)
                .appendLiteral('\n')
                .appendLiteral(months[dateTime.getMonthOfYear()-1])
                .appendLiteral(' ')
                .appendYear(4, 4)
                .toFormatter();

        String dateStr = dateTime.toString(dateTimeFormatter);

        // The day has 1 or 2 digits, so the 4x RelativeSizeSpan covers only the day: the 5th spans
        // [0,1) and the 23rd spans [0,2).
        int dayOfMonthLength = String.valueOf(dateTime.getDayOfMonth()).length();

        SpannableString spannableString = new SpannableString(dateStr);
        spannableString.setSpan(new RelativeSizeSpan(4f), 0, dayOfMonthLength,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Empty text is not special-cased: it reaches the parser, fails and returns null like any
     * other unparseable text.
     */
    @Nullable
    public static DateTime parseOrNull(@Nullable String text, DateTimeFormatter dateTimeFormatter) {
        if (text == null) {
            return null;
        }
        try {
            return dateTimeFormatter.parseDateTime(text);
        } catch (IllegalArgumentException ignored) {
        }
        return null;
    }
}
