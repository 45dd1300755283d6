/*
 * Renders at most one child, the adapter's view for currentPage, and passes the existing child
 * back to the adapter as its convertView so the page view can be reused. currentPage is the shared
 * state: jumpToPage, flipToPage, the fling handler and adapter changes all set it and then call
 * showPage, which clamps it to the adapter's range before drawing. Orientation is fixed to
 * VERTICAL, so flings are read on the y axis.
 */
package com.syveza.tui.ui.flipclockview.flipview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * Shows one page of its adapter at a time; flipToPage turns the new page in about its horizontal
 * axis, jumpToPage shows it at once. With flipping enabled, a vertical fling turns to the next or
 * the previous page.
 */
public class FlipView extends FrameLayout {

	private static final long FLIP_DURATION = 300L;

	private ListAdapter adapter;
	private int currentPage;
	private boolean flippingEnabled = true;
	private final FlipOrientation orientation = FlipOrientation.VERTICAL;

	/**
	 * Any data change redraws without animation; since showPage re-clamps, an adapter that shrinks
	 * from 5 items to 3 while on page 4 ends on page 2.
	 */
	private final DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			showPage(false);
		}

		@Override
		public void onInvalidated() {
			showPage(false);
		}
	};

	private final GestureDetector gestureDetector;

	public FlipView(Context context) {
		this(context, null);
	}

	public FlipView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true claims the touch stream, so later move and up events reach this
				// view and a fling can be detected.
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// A negative velocity (an upward fling) goes forward: velocityY -1200 on page 2
				// calls flipToPage(3).
				float velocity = orientation == FlipOrientation.VERTICAL ? velocityY : velocityX;
				flipToPage(velocity < 0 ? currentPage + 1 : currentPage - 1);
				return true;
			}
		});
	}

	public ListAdapter getAdapter() {
		return adapter;
	}

	/**
	 * The observer is moved to the new adapter so the old one can no longer redraw this view.
	 */
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}
		this.adapter = adapter;
		currentPage = 0;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataSetObserver);
		}
		showPage(false);
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setFlippingEnabled(boolean flippingEnabled) {
		this.flippingEnabled = flippingEnabled;
	}

	public void jumpToPage(int page) {
		currentPage = clamp(page);
		showPage(false);
	}

	public void flipToPage(int page) {
		// With 5 pages on page 4, flipToPage(5) clamps to 4, matches currentPage and returns
		// without redrawing or animating.
		int target = clamp(page);
		if (target == currentPage) {
			return;
		}
		currentPage = target;
		showPage(true);
	}

	public boolean isFlippingVertically() {
		return orientation == FlipOrientation.VERTICAL;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reads as (flippingEnabled && detector) || super, so the detector only sees events while
		// flipping is enabled.
		return flippingEnabled && gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	private int clamp(int page) {
		if (adapter == null || adapter.getCount() == 0) {
			return 0;
		}
		// With 3 items, -1 becomes 0 and 7 becomes 2.
		return Math.max(0, Math.min(page, adapter.getCount() - 1));
	}

	private void showPage(boolean animate) {
		// Taken before the empty check, which can remove it, and before the adapter may return it
		// reused.
		View convertView = getChildCount() > 0 ? getChildAt(0) : null;
		if (adapter == null || adapter.getCount() == 0) {
			removeAllViews();
			return;
		}
		// Clamped again because the adapter may have shrunk since currentPage was set.
		currentPage = clamp(currentPage);
		View page = adapter.getView(currentPage, convertView, this);
		// A reused view is already the child; only a new view replaces it.
		if (page != convertView) {
			removeAllViews();
			addView(page);
		}
		if (animate) {
			// The page starts edge-on at -90 degrees about the x axis and turns flat over
			// FLIP_DURATION (300 ms).
			page.setRotationX(-90f);
			page.animate().rotationX(0f).setDuration(FLIP_DURATION).start();
		}
	}
}
