/*
 * Base RecyclerView adapter for reservation detail timelines. A ViewFactory decides the views: the
 * type it names as the header gets the factory's own holder, and every other type gets the
 * factory's section view wrapped in a TimeLineView. Subclasses supply the item count, view types,
 * binding and isFirstItem from the model passed to setDetails. Expanded rows are tracked by
 * adapter position in expandedSections, so their state survives view recycling.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syveza.tui.model.reservationdetails.ReservationDetailsModel;
import com.syveza.tui.model.reservationdetails.SectionItem;
import com.syveza.tui.ui.TimeLineView;
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout;
import com.syveza.tui.ui.reservationdetails.ReservationSectionView;
import com.syveza.tui.utils.UiUtils;

import java.util.HashSet;

public abstract class ReservationDetailsAdapter extends RecyclerView.Adapter<ReservationDetailsAdapter.SectionViewHolder> {
	/**
	 * Positions of expanded rows; the timeline listener adds and removes entries, and bind reads
	 * them back.
	 */
	protected HashSet<Integer> expandedSections = new HashSet<>();
	private final Context context;
	private final LayoutInflater inflater;
	private final ViewFactory factory;
	private final boolean numbered;
	@Nullable protected ReservationDetailsModel details;

	public ReservationDetailsAdapter(Context context, ViewFactory viewFactory, boolean numbered) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.factory = viewFactory;
		this.numbered = numbered;
	}

	@Override
	public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The header check runs first, so createView is only asked for non-header types.
		if (viewType == factory.getHeaderId()) {
			return factory.createHeaderHolder(inflater, parent, context);
		}
		TimeLineView timeLineView = new TimeLineView(context);
		ReservationSectionView rv = factory.createView(context, viewType);
		return new TimeLineViewHolder(timeLineView, rv);

	}

	/**
	 * Only stores the model; subclasses read it again on each count, type and bind call.
	 */
	public void setDetails(@Nullable ReservationDetailsModel details) {
		this.details = details;
	}

	protected abstract boolean isFirstItem(int position);

	public static class SectionViewHolder extends RecyclerView.ViewHolder {

		public SectionViewHolder(View itemView) {
			super(itemView);
		}

		public void bind(ReservationDetailsModel reservationDetailsModel, SectionItem item, int position) {

		}
	}

	/**
	 * Inner rather than static because binding reads the adapter's expandedSections, numbered
	 * flag, details and isFirstItem.
	 */
	public class TimeLineViewHolder extends SectionViewHolder {

		private TimeLineView timeLine;
		ReservationSectionView section;

		public TimeLineViewHolder(TimeLineView itemView, ReservationSectionView section) {
			super(itemView);
			timeLine = itemView;
			this.section = section;
			View view = (View)section;
			view.setId(UiUtils.generateId());
			timeLine.setSubView(view);

		}

		@Override
		public void bind(ReservationDetailsModel reservationDetailsModel, SectionItem item, int position) {
			// The listener is replaced on each bind, so it records the position this holder now
			// shows.
			timeLine.setOnStateChangeListener(new ExpandableFrameLayout.StateChangeListener() {
				@Override
				public void onCollapsed() {
					expandedSections.remove(position);
				}

				@Override
				public void onExpanded() {
					expandedSections.add(position);
				}
			});
			timeLine.applyAxisVisibility(numbered);
			timeLine.setExpanded(expandedSections.contains(position));
			if (item.getTitle() != null) {
				timeLine.setTitle(item.getTitle());
			}
			// Shows the raw adapter position as the number, so position 3 shows "3".
			timeLine.setNumber(String.valueOf(position));
			timeLine.setFirst(isFirstItem(position));
			section.bindSection(details, item);
		}
	}
}
