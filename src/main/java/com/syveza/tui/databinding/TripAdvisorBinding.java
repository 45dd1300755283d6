/*
 * View binding for the trip_advisor layout, which is inflated straight into a required parent that
 * then serves as the binding's root. bind looks up the title, the TripAdvisorSectionView and the
 * more button, in that order, inside the missingId block. The first absent one breaks out with id
 * set to it, and its resource name goes into the NullPointerException.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.offer.details.TripAdvisorSectionView;

import pl.valraren.library.design.button.ArrowButton;

public final class TripAdvisorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ArrowButton moreButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TripAdvisorSectionView tripAdvisorSection;

    private TripAdvisorBinding(@NonNull View rootView, @NonNull ArrowButton moreButton,
            @NonNull TextView titleView, @NonNull TripAdvisorSectionView tripAdvisorSection) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.titleView = titleView;
        this.tripAdvisorSection = tripAdvisorSection;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TripAdvisorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout attaches to parent during inflation, so bind receives the parent rather than
        // the layout's own top view.
        inflater.inflate(R.layout.trip_advisor, parent);
        return bind(parent);
    }

    @NonNull
    public static TripAdvisorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tripAdvisorTitle;
            // The field titleView comes from the id tripAdvisorTitle.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tripAdvisorSection;
            TripAdvisorSectionView tripAdvisorSection = ViewBindings.findChildViewById(rootView, id);
            if (tripAdvisorSection == null) {
                break missingId;
            }

            id = R.id.moreButton;
            ArrowButton moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            // The constructor takes moreButton first although it is looked up last, so these
            // arguments follow the constructor's order, not the lookup order.
            return new TripAdvisorBinding(rootView, moreButton, titleView, tripAdvisorSection);
        }
        // For example, with the title and section present but moreButton missing, id is
        // R.id.moreButton and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
