/*
 * Wraps a hotel details view and its footer, both looked up by id under a given view, and exposes
 * them as fields. bind finds the details view first and the footer second, and wraps the footer in
 * its own LabelBinding. inflate adds the layout straight into the parent and then binds against
 * that parent, so getRoot returns the parent rather than a separate root view.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.reservationdetails.ReservationHotelDetailsView;

public final class HotelDetailsBinding implements ViewBinding {

    @NonNull
    private final View mRootView;

    @NonNull
    public final ReservationHotelDetailsView hotelDetailsView;

    @NonNull
    public final LabelBinding footerBinding;

    private HotelDetailsBinding(
        @NonNull View rootView,
        @NonNull ReservationHotelDetailsView hotelDetailsView,
        @NonNull LabelBinding footerBinding

        ) {
        this.mRootView = rootView;
        this.hotelDetailsView = hotelDetailsView;
        this.footerBinding = footerBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return mRootView;
    }

    @NonNull
    public static HotelDetailsBinding bind(@NonNull View view) {
        // Holds the id being looked up, so the exception after the block names the first view that
        // was not found. For example, it names the footer id when the details view exists but the
        // footer does not.
        int id;
        missingId: {

            id = R.id.hotelDetails;

            ReservationHotelDetailsView hotelDetailsView = (ReservationHotelDetailsView) ViewBindings.findChildViewById(view, id);

            if (hotelDetailsView != null) {

                friendBinding: {

                    id = R.id.hotelDetailsFooter;

                    View footerView = ViewBindings.findChildViewById(view, id);

                    if (footerView != null) {

                        // The footer is not exposed as a plain View but wrapped by
                        // LabelBinding.bind.
                        LabelBinding footerBinding = LabelBinding.bind(footerView);

                        return new HotelDetailsBinding(
                            view,
                            hotelDetailsView,
                            footerBinding
                        );

                    }

                }

            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HotelDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated directly into the parent, so a null parent is rejected up front
        // with an exception naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate with a non-null root attaches the inflated views to the parent,
        // so the lookups in bind run against the parent.
        inflater.inflate(R.layout.hotel_details, parent);

        return bind(parent);
    }
}
