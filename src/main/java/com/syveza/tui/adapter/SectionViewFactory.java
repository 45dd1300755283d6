package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syveza.tui.ui.reservationdetails.ReservationFacultativeTripsSectionView;
import com.syveza.tui.ui.reservationdetails.ReservationHotelDescriptionView;
import com.syveza.tui.ui.reservationdetails.ReservationHotelHeaderView;
import com.syveza.tui.ui.reservationdetails.ReservationPlaceCharacteristicSectionView;
import com.syveza.tui.ui.reservationdetails.ReservationRateTripView;
import com.syveza.tui.ui.reservationdetails.ReservationSectionView;
import com.syveza.tui.ui.reservationdetails.ReservationSimpleSectionView;
import com.syveza.tui.ui.reservationdetails.ReservationTripAdvisorView;

/**
 * Builds the hotel section views. Type 0 is the header, so valid section types run from 1 to 11.
 */
class SectionViewFactory implements ViewFactory {

	@Override
	public ReservationSectionView createView(Context context, int viewType) {
		switch (viewType) {
			case 1:
				return new ReservationTripAdvisorView(context);
			case 2:
			// These types all use the same simple section view.
			case 3:
			case 6:
			case 7:
			case 8:
			case 11:
				return new ReservationSimpleSectionView(context);
			case 4:
				return new ReservationPlaceCharacteristicSectionView(context);
			case 5:
				return new ReservationFacultativeTripsSectionView(context);
			case 9:
				return new ReservationRateTripView(context);
			case 10:
				return new ReservationHotelDescriptionView(context);
			// An unknown type throws, so a new section type needs a case here.
			default:
				throw new IllegalArgumentException("Unknown view type: " + viewType);
		}
	}

	@Override
	public int getHeaderId() {
		return 0;
	}

	@Override
	public ReservationDetailsAdapter.SectionViewHolder createHeaderHolder(LayoutInflater inflater, ViewGroup parent, Context context) {
		ReservationHotelHeaderView reservationDetailsStatusView = new ReservationHotelHeaderView(context);
		return new HotelSectionAdapter.HotelSectionViewHolder(reservationDetailsStatusView);
	}

}
