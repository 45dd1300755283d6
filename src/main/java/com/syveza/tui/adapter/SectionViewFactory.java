/*
 * Chooses the section view for each hotel item type, so ReservationDetailsAdapter can build rows
 * without knowing the types. Six types share ReservationSimpleSectionView, five get their own
 * views, and the header goes through a separate path.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syveza.tui.model.reservationdetails.HotelSectionItem;
import com.syveza.tui.ui.reservationdetails.ReservationFacultativeTripsSectionView;
import com.syveza.tui.ui.reservationdetails.ReservationHotelDescriptionView;
import com.syveza.tui.ui.reservationdetails.ReservationHotelHeaderView;
import com.syveza.tui.ui.reservationdetails.ReservationPlaceCharacteristicSectionView;
import com.syveza.tui.ui.reservationdetails.ReservationRateTripView;
import com.syveza.tui.ui.reservationdetails.ReservationSectionView;
import com.syveza.tui.ui.reservationdetails.ReservationSimpleSectionView;
import com.syveza.tui.ui.reservationdetails.ReservationTripAdvisorView;

/**
 * Builds the hotel section views, one for each HotelSectionItem view type; VIEW_TYPE_HEADER is the
 * header, built by createHeaderHolder.
 */
class SectionViewFactory implements ViewFactory {

	/**
	 * Returns a new view on each call; the adapter wraps it in a TimeLineView.
	 */
	@Override
	public ReservationSectionView createView(Context context, int viewType) {
		switch (viewType) {
			case HotelSectionItem.VIEW_TYPE_TRIP_ADVISOR:
				return new ReservationTripAdvisorView(context);
			// These six types all bind through the same simple section view.
			case HotelSectionItem.VIEW_TYPE_ROOMS:
			case HotelSectionItem.VIEW_TYPE_MEAL:
			case HotelSectionItem.VIEW_TYPE_RESIDENT_CARE:
			case HotelSectionItem.VIEW_TYPE_VISA_REGULATIONS:
			case HotelSectionItem.VIEW_TYPE_HEALTHCARE:
			case HotelSectionItem.VIEW_TYPE_TOUR_PLAN:
				return new ReservationSimpleSectionView(context);
			case HotelSectionItem.VIEW_TYPE_PLACE_CHARACTERISTIC:
				return new ReservationPlaceCharacteristicSectionView(context);
			case HotelSectionItem.VIEW_TYPE_FACULTATIVE_TRIPS:
				return new ReservationFacultativeTripsSectionView(context);
			case HotelSectionItem.VIEW_TYPE_RATE_TRIP:
				return new ReservationRateTripView(context);
			case HotelSectionItem.VIEW_TYPE_TRIP_HOTEL:
				return new ReservationHotelDescriptionView(context);
			// A type added to HotelSectionItem without a case here throws when its row is created.
			default:
				throw new IllegalArgumentException("Unknown view type: " + viewType);
		}
	}

	@Override
	public int getHeaderId() {
		// ReservationDetailsAdapter compares each view type with this value to choose the header
		// path.
		return HotelSectionItem.VIEW_TYPE_HEADER;
	}

	@Override
	public ReservationDetailsAdapter.SectionViewHolder createHeaderHolder(LayoutInflater inflater, ViewGroup parent, Context context) {
		// The header is wrapped in HotelSectionAdapter's holder rather than a TimeLineView, so it
		// gets no timeline axis, number or expand state.
		ReservationHotelHeaderView reservationDetailsStatusView = new ReservationHotelHeaderView(context);
		return new HotelSectionAdapter.HotelSectionViewHolder(reservationDetailsStatusView);
	}

}
