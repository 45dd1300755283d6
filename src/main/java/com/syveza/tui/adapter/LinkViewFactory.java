package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syveza.tui.ui.reservationdetails.ReservationInvoiceLinkView;
import com.syveza.tui.ui.reservationdetails.ReservationLinksView;
import com.syveza.tui.ui.reservationdetails.ReservationSectionView;
import com.syveza.tui.ui.reservationdetails.ReservationSimpleLinkView;
import com.syveza.tui.ui.reservationdetails.ReservationTravelLinksView;
import com.syveza.tui.ui.reservationlist.ReservationDetailsStatusView;

/**
 * Builds the link and document section views. Type 0 is the header, so it is handled by
 * createHeaderHolder and not by createView.
 */
class LinkViewFactory implements ViewFactory {

	@Override
	public ReservationSectionView createView(Context context, int viewType) {
		switch (viewType) {
			case 2:
				return new ReservationSimpleLinkView(context);
			// Types 1 and 5 share the travel links view.
			case 1:
			case 5:
				return new ReservationTravelLinksView(context);
			case 3:
				return new ReservationLinksView(context);
			case 4:
				return new ReservationInvoiceLinkView(context);
			// Any type other than 1 to 5 throws, so every section type in the model has to be
			// listed here.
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
		ReservationDetailsStatusView reservationDetailsStatusView = new ReservationDetailsStatusView(context);
		return new DocumentsSectionAdapter.DocumentsViewHolder(reservationDetailsStatusView);
	}

}
