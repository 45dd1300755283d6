/*
 * Feeds a reservation's trip sections into the numbered timeline; the count, view type and bound
 * item all come from details.getTripSections() at the same position. Without details, the count
 * falls back to zero items, the type to 0, and nothing is bound.
 */
package com.syveza.tui.adapter;

import android.content.Context;

import com.syveza.tui.model.reservationdetails.ReservationDetailsModel;
import com.syveza.tui.model.reservationdetails.SectionItem;
import com.syveza.tui.utils.UiUtils;

import java.util.List;

public class TripDetailsAdapter extends ReservationDetailsAdapter {

	private static final int DEFAULT_EXPANDED_INDEX = 1;

	public TripDetailsAdapter(Context context, ReservationViewFactoryImpl viewFactory) {
		// Passing true turns on the numbered timeline axis in every row.
		super(context, viewFactory, true);
		// Added before any bind, so the row at position 1 opens expanded the first time it is
		// shown.
		expandedSections.add(DEFAULT_EXPANDED_INDEX);
	}

	@Override
	protected boolean isFirstItem(int position) {
		if (details != null) {
			details.getTripSections();
			List<SectionItem> timeLineItemList = details.getTripSections();
			// A header item (type 0) takes position 0, so the first section follows it
			for (SectionItem item : timeLineItemList) {
				// Section types [0, 2, 5] make position 1 the first item, while types [2, 5] make
				// position 0 the first item.
				if (item.getType() == 0) {
					return position == 1;
				}
			}
		}
		return position == 0;
	}

	@Override
	public void onBindViewHolder(SectionViewHolder holder, int position) {
		if (details != null) {
			details.getTripSections();
			List<SectionItem> timeLineItemList = details.getTripSections();
			holder.bind(details, timeLineItemList.get(position), position);
		}
	}

	@Override
	public int getItemCount() {
		if (details != null) {
			// A null or empty section list gives 0 items.
			if (!UiUtils.isNullOrEmpty(details.getTripSections())) {
				return details.getTripSections().size();
			}
		}
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		if (details != null) {
			details.getTripSections();
			SectionItem timelineItem = details.getTripSections().get(position);
			return timelineItem.getType();
		}
		return 0;
	}
}
