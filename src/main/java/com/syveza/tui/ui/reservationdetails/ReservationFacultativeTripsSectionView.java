/*
 * Shows the facultative trips of a reservation section as a vertical RecyclerView list. Each
 * bindSection call casts the section item to ReservationFacultativeSectionItem and installs a new
 * adapter over its trip list. The adapter creates one OfferSectionFacultativeView per row and
 * fills it in the holder's bind. Tapping a row opens FacultativeDetailsActivity for the trip at
 * that row's adapter position.
 */
package com.syveza.tui.ui.reservationdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syveza.tui.R;
import com.syveza.tui.activity.FacultativeDetailsActivity;
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel;
import com.syveza.tui.model.reservationdetails.ReservationFacultativeSectionItem;
import com.syveza.tui.model.reservationdetails.SectionItem;
import com.syveza.tui.ui.offer.details.OfferSectionFacultativeView;
import com.syveza.tui.utils.UiUtils;

import java.util.List;

import pl.valraren.app.components.model.FacultativeTrip;

public class ReservationFacultativeTripsSectionView extends RecyclerView implements ReservationSectionView {

    //region Construction

    public ReservationFacultativeTripsSectionView(Context context) {
        super(context);
        setupView();
    }

    public ReservationFacultativeTripsSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public ReservationFacultativeTripsSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    }

    //endregion

    //region ReservationSectionView Implementation

    @Override
    public void bindSection(ReservationDetailsModel reservation, SectionItem sectionItem) {
        // Bind data here
        ReservationFacultativeSectionItem offerFacultativeSectionItem = (ReservationFacultativeSectionItem)sectionItem;
        // A section item of any other type throws ClassCastException. The previous adapter is
        // replaced rather than updated.
        setAdapter(new FacultativeTripsAdapter(offerFacultativeSectionItem.getFacultativeTrips()));
    }

    //endregion

    //region Nested Declarations

    private class FacultativeTripsAdapter extends RecyclerView.Adapter<FacultativeTripsAdapter.FacultativeTripViewHolder> {

        /**
         * The list is held by reference, and getItemCount and clicks read it live.
         */
        private List<FacultativeTrip> trips;

        public FacultativeTripsAdapter(List<FacultativeTrip> trips) {
            this.trips = trips;
        }

        @Override
        public void onBindViewHolder(ReservationFacultativeTripsSectionView.FacultativeTripsAdapter.FacultativeTripViewHolder holder, int position) {
            holder.bind(trips.get(position), position);
        }

        @Override
        public ReservationFacultativeTripsSectionView.FacultativeTripsAdapter.FacultativeTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored. Every row is an OfferSectionFacultativeView built with the
            // RecyclerView's context.
            return new FacultativeTripViewHolder(new OfferSectionFacultativeView(getContext()));
        }

        @Override
        public int getItemCount() {
            return trips.size();
        }

        // Holder
        class FacultativeTripViewHolder extends RecyclerView.ViewHolder {

            private OfferSectionFacultativeView offerView;

            public FacultativeTripViewHolder(OfferSectionFacultativeView offerView) {
                super(offerView);
                this.offerView = offerView;
            }

            private void onItemClicked(View v) {
                // The trip is looked up by the adapter position at click time, not by the position
                // it was bound at.
                FacultativeTrip itemClicked = trips.get(getAdapterPosition());
                getContext().startActivity(FacultativeDetailsActivity.newIntent(getContext(), itemClicked));
            }

            public void bind(FacultativeTrip trip, int position) {
                offerView.setViewData(trip);
                // Bind data here
                if (position == 0) {
                    UiUtils.clearPadding(offerView);
                }

                if (position + 1 == FacultativeTripsAdapter.this.getItemCount()) {
                    int bottomPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.facultative_trip_bottom_padding);
                    UiUtils.setBottomPadding(offerView, bottomPadding);
                }

                // Setup On Item Click listener
                offerView.setOnClickListener(v -> onItemClicked(v));
            }
        }
    }

    //endregion
}
