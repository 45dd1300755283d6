/*
 * Binds the day_picker layout by inflating it directly into a required parent and then finding
 * eight child views under that parent. The parent itself becomes the binding's root rather than a
 * newly created view. bind checks the children in a fixed order and throws with the resource name
 * of the first missing one, so a partly filled binding is never returned.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.datepicker.calendar.DayPickerView;

public final class DayPickerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DayPickerView dayPicker;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView weekdayText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView dateText;

    /**
     * Reached only when all eight lookups in bind have succeeded.
     */
    private DayPickerBinding(@NonNull View rootView, @NonNull DayPickerView dayPicker,
            @NonNull LinearLayout container, @NonNull Space spacer, @NonNull TextView titleText,
            @NonNull TextView weekdayText, @NonNull TextView yearText, @NonNull TextView monthText,
            @NonNull TextView dateText) {
        this.rootView = rootView;
        this.dayPicker = dayPicker;
        this.container = container;
        this.spacer = spacer;
        this.titleText = titleText;
        this.weekdayText = weekdayText;
        this.yearText = yearText;
        this.monthText = monthText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload: the layout can only be inflated into an existing ViewGroup.
     */
    @NonNull
    public static DayPickerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check makes a null parent fail with an
        // exception naming "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent, so
        // no separate addView is needed and the return value is not used.
        inflater.inflate(R.layout.day_picker, parent);
        // bind runs on parent rather than on a new view, so the lookups search the parent's
        // children and getRoot later returns the parent.
        return bind(parent);
    }

    @NonNull
    public static DayPickerBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the first missing one is reported
        int id;
        // Checks run in this order: dayPicker, container, spacer, titleText, weekdayText,
        // yearText, monthText, dateText. If spacer and dateText were both absent, only spacer
        // would be named in the exception.
        missingId: {
            id = R.id.dayPicker;
            DayPickerView dayPicker = ViewBindings.findChildViewById(rootView, id);
            if (dayPicker == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.weekdayText;
            TextView weekdayText = ViewBindings.findChildViewById(rootView, id);
            if (weekdayText == null) {
                break missingId;
            }

            id = R.id.yearText;
            TextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            id = R.id.monthText;
            TextView monthText = ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with rootView first and dateText
            // last.
            return new DayPickerBinding(rootView, dayPicker, container, spacer, titleText,
                    weekdayText, yearText, monthText, dateText);
        }
        // The int id is turned into its package:type/name form so the message names the view; for
        // example, the name of R.id.monthText when the first six lookups passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
