/*
 * Builds the display strings of a booking summary: passenger lines from birthdays and names,
 * flight lines from the first segment of a departure or return flight, and a two-line description
 * with a reformatted date and time. Every method is static and stateless, and resource text comes
 * through the given Context. Flight text flows from describeDepartureFlight or
 * describeReturnFlight, which answer null for empty input, through buildSegmentLabel and
 * buildFlightLabel into buildLabel, which joins the non-empty parts with commas.
 */
package com.syveza.tui.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syveza.tui.R;
import com.syveza.tui.model.summarydialog.AdultPriceRow;
import com.syveza.tui.model.summarydialog.ChildrenPriceRow;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import pl.valraren.app.core.Constants;
import pl.valraren.library.repositories.domain.model.offers.CheckoutFlightInformationModel;
import pl.valraren.library.repositories.domain.model.offers.FlightSegmentInformationModel;

import timber.log.Timber;

public final class SummaryTextFormatter {
    private SummaryTextFormatter() {
    }

    public static String describeAdultBirthDay(Context context, AdultPriceRow adultPriceRow) {
        String birthday = adultPriceRow.getBirthDay();
        if (birthday != null) {
            return context.getString(R.string.adultWithBirthDay, birthday);
        } else {
            return context.getString(R.string.adultWithoutBirthDay);
        }
    }

    public static String describeChildBirthDay(Context context, ChildrenPriceRow childrenPriceRow) {
        String birthday = childrenPriceRow.getBirthDay();
        if (birthday != null) {
            return String.format(context.getString(R.string.childWithBirthDay), birthday);
        } else {
            return context.getString(R.string.childWithoutBirthDay);
        }
    }

    /**
     * Returns null when the flight is null or its segment list is null or empty, which keeps
     * buildSegmentLabel from reading a missing first segment.
     */
    @Nullable
    public static String describeDepartureFlight(Context context, final CheckoutFlightInformationModel depart) {
        return (depart != null && depart.getFlightSegments() != null && !depart.getFlightSegments().isEmpty())
                ? buildSegmentLabel(context, depart, R.string.departureFlight) : null;
    }

    /**
     * Puts the resource title, a space, then the optional parts. typeD is looked at only when
     * typeC is non-empty, and typeC is always followed by a comma: with title T and parts B, C, D
     * the result is "T B, C, D"; with only B and D given, it ends after B's comma and D is
     * dropped.
     */
    @NonNull
    public static String buildLabel(Context context, int typeAResId, String typeB, String typeC, String typeD) {
        StringBuilder flightInfo = new StringBuilder();
        flightInfo.append(context.getString(typeAResId));
        flightInfo.append(" ");
        if (!TextUtils.isEmpty(typeB)) {
            flightInfo.append(typeB);
            flightInfo.append(", ");
        }
        if (!TextUtils.isEmpty(typeC)) {
            flightInfo.append(typeC);
            flightInfo.append(", ");
            if (!TextUtils.isEmpty(typeD)) {
                flightInfo.append(typeD);
            }
        }
        return flightInfo.toString();
    }

    /**
     * The flight date becomes the middle part; with no flight it is empty, so buildLabel drops the
     * time as well.
     */
    @NonNull
    public static String buildFlightLabel(Context context, int locationTypeStringRes, String location, CheckoutFlightInformationModel depart, String time) {
        return buildLabel(context, locationTypeStringRes, location, depart != null ? depart.getFlightDate() : "", time);
    }

    /**
     * Requires a non-null, non-empty segment list; only the first segment's airport and departure
     * time are used, along with the flight-level date.
     */
    @NonNull
    public static String buildSegmentLabel(Context context, CheckoutFlightInformationModel depart, int stringRes) {
        final FlightSegmentInformationModel segment = depart.getFlightSegments().get(0);
        return SummaryTextFormatter.buildFlightLabel(context, stringRes, segment.getDepartureAirport(), depart, segment.getDepartureDateTime());
    }

    /**
     * An empty first name always leads to the last-name-only resource, even when the last name is
     * empty or null too.
     */
    public static String describePassengerName(Context context, @Nullable String firstName, @Nullable String lastName) {
        if (!TextUtils.isEmpty(firstName)) {
            if (!TextUtils.isEmpty(lastName)) {
                return context.getString(R.string.firstAndLastName, firstName, lastName);
            } else {
                return context.getString(R.string.firstNameOnly, firstName);
            }
        } else {
            return context.getString(R.string.lastNameOnly, lastName);
        }
    }

    /**
     * Concatenates the two title parts, the second only if non-null. When a date-time is given and
     * parses with the app formatter, it then appends a comma, a line break, the date as
     * dd.MM.yyyy, a comma and space, and the time as HH:mm.
     */
    @NonNull
    public static String buildDescription(
            String titleTextAddition,
            String titleTextAddition2,
            String descriptionDateTime
    ) {
        StringBuilder descriptionText = new StringBuilder();

        descriptionText.append(titleTextAddition);
        if (titleTextAddition2 != null) {
            descriptionText.append(titleTextAddition2);
        }
        if (descriptionDateTime != null) {
            try {
                final AbstractDateTime dateTime = DateTime.parse(descriptionDateTime, Constants.MYTUI_DATE_FORMATTER);
                String description_2 = dateTime.toString("dd.MM.yyyy");
                String description_3 = dateTime.toString("HH:mm");
                descriptionText.append(",");
                descriptionText.append("\n");
                descriptionText.append(description_2);
                descriptionText.append(", ");
                descriptionText.append(description_3);

            } catch (IllegalArgumentException e) {
                // Text that fails to parse is logged and the date part is left out, so the caller
                // still gets the title text.
                Timber.e(e);
            }
        }

        return descriptionText.toString();
    }

    @Nullable
    public static String describeReturnFlight(Context context, final CheckoutFlightInformationModel returnFlight) {
        return (returnFlight != null && returnFlight.getFlightSegments() != null && !returnFlight.getFlightSegments().isEmpty())
                ? buildSegmentLabel(context, returnFlight, R.string.returnFlight) : null;
    }
}
