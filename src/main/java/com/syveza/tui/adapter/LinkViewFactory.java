package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syveza.tui.model.reservationdetails.DocumentsSectionItem;
import com.syveza.tui.ui.reservationdetails.ReservationInvoiceLinkView;
import com.syveza.tui.ui.reservationdetails.ReservationLinksView;
import com.syveza.tui.ui.reservationdetails.ReservationSectionView;
import com.syveza.tui.ui.reservationdetails.ReservationSimpleLinkView;
import com.syveza.tui.ui.reservationdetails.ReservationTravelLinksView;
import com.syveza.tui.ui.reservationlist.ReservationDetailsStatusView;

/**
 * Builds the link and document section views, one for each DocumentsSectionItem view type.
 * VIEW_TYPE_HEADER is the header, so it is handled by createHeaderHolder and not by createView.
 */
class LinkViewFactory implements ViewFactory {

	@Override
	public ReservationSectionView createView(Context context, int viewType) {
		switch (viewType) {
			case DocumentsSectionItem.VIEW_TYPE_CONDITIONS:
				return new ReservationSimpleLinkView(context);
			// The travel and the facultative links share the travel links view.
			case DocumentsSectionItem.VIEW_TYPE_TRAVEL:
			case DocumentsSectionItem.VIEW_TYPE_FACULTATIVE:
				return new ReservationTravelLinksView(context);
			case DocumentsSectionItem.VIEW_TYPE_DOCUMENTS:
				return new ReservationLinksView(context);
			case DocumentsSectionItem.VIEW_TYPE_INVOICE_ORDER:
				return new ReservationInvoiceLinkView(context);
			// Any other type throws, so every section type in the model has to be listed here.
			default:
				throw new IllegalArgumentException("Unknown view type: " + viewType);
		}
	}

	@Override
	public int getHeaderId() {
		return DocumentsSectionItem.VIEW_TYPE_HEADER;
	}

	@Override
	public ReservationDetailsAdapter.SectionViewHolder createHeaderHolder(LayoutInflater inflater, ViewGroup parent, Context context) {
		ReservationDetailsStatusView reservationDetailsStatusView = new ReservationDetailsStatusView(context);
		return new DocumentsSectionAdapter.DocumentsViewHolder(reservationDetailsStatusView);
	}

}
