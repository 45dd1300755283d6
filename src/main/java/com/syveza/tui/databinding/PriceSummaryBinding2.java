/*
 * Wraps the price summary layout, giving typed access to its label, value and total TextViews and
 * to a separator view. inflate creates R.layout.priceSummary without attaching it, optionally adds
 * it to the parent, and passes the result to bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class PriceSummaryBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View separator;

    /**
     * Refers to the root LinearLayout itself, because bind supplies the cast root view for this
     * field too.
     */
    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView totalText;

    private PriceSummaryBinding2(@NonNull LinearLayout rootLayout, @NonNull TextView labelText,
        @NonNull TextView valueText, @NonNull View separator,
        @NonNull LinearLayout detailsLayout, @NonNull TextView totalText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.separator = separator;
        this.detailsLayout = detailsLayout;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PriceSummaryBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container, and
        // the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.priceSummary, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceSummaryBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.summaryLabelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.summaryValueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.summarySeparator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // the first three lookups have already succeeded.
            LinearLayout rootView_ = (LinearLayout) rootView;
            id = R.id.summaryTotalText;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The same root object is passed twice, once as the root layout and once as
            // detailsLayout.
            return new PriceSummaryBinding2((LinearLayout) rootView, labelText, valueText, separator,
                    rootView_, totalText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
