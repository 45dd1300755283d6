/*
 * View binding for a reservation details section: a header, two LinearLayout containers, an
 * ExpandableFrameLayout, outbound and return FlightInfoView widgets, an ArrowButton, a
 * ReadMoreForegroundView and a details LinearLayout. inflate adds the layout's views to the
 * caller's parent, and bind then resolves the nine children by id under that parent, which serves
 * as the root. Lookups run in a fixed sequence and stop at the first missing id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout;
import com.syveza.tui.ui.reservationdetails.FlightInfoView;
import com.syveza.tui.ui.reservationdetails.ReadMoreForegroundView;

import pl.valraren.library.design.button.ArrowButton;

/**
 * Holds no state of its own beyond the final view references.
 */
public final class ReservationDetailsBinding3 implements ViewBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final ExpandableFrameLayout expandableLayout;
    @NonNull
    public final FlightInfoView outboundFlightInfo;
    @NonNull
    public final ArrowButton expandButton;
    @NonNull
    public final ReadMoreForegroundView readMoreView;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final FlightInfoView returnFlightInfo;

    /**
     * Either the parent given to inflate or the view given to bind, never a view taken from the
     * layout by id.
     */
    @NonNull
    private final View rootView;

    private ReservationDetailsBinding3(@NonNull View root, @NonNull TextView headerText, @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer, @NonNull ExpandableFrameLayout expandableLayout, @NonNull FlightInfoView outboundFlightInfo, @NonNull ArrowButton expandButton, @NonNull ReadMoreForegroundView readMoreView, @NonNull LinearLayout detailsLayout, @NonNull FlightInfoView returnFlightInfo) {
        this.rootView = root;
        this.headerText = headerText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.expandableLayout = expandableLayout;
        this.outboundFlightInfo = outboundFlightInfo;
        this.expandButton = expandButton;
        this.readMoreView = readMoreView;
        this.detailsLayout = detailsLayout;
        this.returnFlightInfo = returnFlightInfo;
    }

    @NonNull
    public static ReservationDetailsBinding3 bind(@NonNull View view) {
        // Reassigning id before every search keeps it equal to the lookup in progress, and the
        // final exception reports that id.
        int id;
        id = R.id.header_text;
        TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
        if (headerText != null) {
            id = R.id.first_container;
            LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (firstContainer != null) {
                id = R.id.second_container;
                LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (secondContainer != null) {
                    id = R.id.expandable_layout;
                    // Custom view classes are cast directly, so a view of a different class with
                    // this id throws ClassCastException instead of the missing-view exception.
                    ExpandableFrameLayout expandableLayout = (ExpandableFrameLayout) ViewBindings.findChildViewById(view, id);
                    if (expandableLayout != null) {
                        id = R.id.outbound_flight_info;
                        // outbound_flight_info and return_flight_info are separate ids for the
                        // same FlightInfoView class, looked up fifth and ninth.
                        FlightInfoView outboundFlightInfo = (FlightInfoView) ViewBindings.findChildViewById(view, id);
                        if (outboundFlightInfo != null) {
                            id = R.id.expand_button;
                            ArrowButton expandButton = (ArrowButton) ViewBindings.findChildViewById(view, id);
                            if (expandButton != null) {
                                id = R.id.read_more_view;
                                ReadMoreForegroundView readMoreView = (ReadMoreForegroundView) ViewBindings.findChildViewById(view, id);
                                if (readMoreView != null) {
                                    id = R.id.details_layout;
                                    LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (detailsLayout != null) {
                                        id = R.id.return_flight_info;
                                        FlightInfoView returnFlightInfo = (FlightInfoView) ViewBindings.findChildViewById(view, id);
                                        if (returnFlightInfo != null) {
                                            // Only reached after all nine lookups succeed, which
                                            // run in the same order as the constructor's
                                            // parameters.
                                            return new ReservationDetailsBinding3(view, headerText, firstContainer, secondContainer, expandableLayout, outboundFlightInfo, expandButton, readMoreView, detailsLayout, returnFlightInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the header and both containers exist but expandable_layout is absent, id
        // still holds R.id.expandable_layout, so the message names that resource and the five
        // views after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReservationDetailsBinding3 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked at runtime because the annotation alone does not stop a null parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent and returns parent, so its
        // return value is not needed here.
        inflater.inflate(R.layout.reservation_details, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
