package com.syveza.tui.ui.flipclockview.flipview;

import android.util.SparseArray;
import android.view.View;

/**
 * The class which manages the view recycling for FlipView.
 */
public class RecycleBin {
	private SparseArray<ScrapView>[] scrapViews;
	private SparseArray<ScrapView> singleTypeScrap;
	private int viewTypeCount;

	/**
	 * Prefers the scrap saved for this exact position. Otherwise it takes the one with the highest
	 * position key and marks it not in use. Returns null when empty.
	 */
	static ScrapView popScrapView(SparseArray<ScrapView> scrapViews, int position) {
		if (scrapViews.size() > 0) {
			final ScrapView scrap = scrapViews.get(position, null);
			if (scrap != null) {
				scrapViews.remove(position);
				return scrap;
			}

			// SparseArray keeps its keys sorted, so the last index holds the highest position.
			final ScrapView lastScrap = scrapViews.valueAt(scrapViews.size() - 1);
			scrapViews.removeAt(scrapViews.size() - 1);
			lastScrap.inUse = false;

			return lastScrap;
		}

		return null;
	}

	/**
	 * Adds a view to the recycling system.
	 */
	void addScrapView(View view, int position, int viewType) {
		// A new scrap starts in use. A second view saved at the same position replaces the first.
		final ScrapView scrap = new ScrapView(view, true);
		// With a single type, singleTypeScrap is scrapViews[0], so both paths share storage.
		if (viewTypeCount == 1) {
			singleTypeScrap.put(position, scrap);
		} else {
			scrapViews[viewType].put(position, scrap);
		}
		// Removes any accessibility delegate, so the reused view carries none into its next use.
		view.setAccessibilityDelegate(null);
	}

	/**
	 * Retrieves a recycled view.
	 * @return view, or {@code null} if no view is available
	 */
	ScrapView getScrapView(int position, int type) {
		if (viewTypeCount == 1) {
			return popScrapView(singleTypeScrap, position);
		} else if ((type >= 0) && (type < scrapViews.length)) {
			return popScrapView(scrapViews[type], position);
		} else {
			return null;
		}
	}

	/**
	 * Marks all scrap views as unused.
	 */
	void markAllScrapUnused() {
		for (SparseArray<ScrapView> scrap : scrapViews) {
			for (int i = 0; i < scrap.size(); i++) {
				scrap.valueAt(i).inUse = false;
			}
		}
	}

	/**
	 * Sets the number of view types.
	 * @param viewTypeCount number of view types
	 */
	@SuppressWarnings("unchecked")
	void setViewTypeCount(int viewTypeCount) {
		if (viewTypeCount < 1) {
			throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
		}

		// don't recreate scrap views if the view type count hasn't changed
		if ((singleTypeScrap == null) || (viewTypeCount != scrapViews.length)) {
			final SparseArray<ScrapView>[] scrapViews = new SparseArray[viewTypeCount];
			for (int i = 0; i < scrapViews.length; i++) {
				scrapViews[i] = new SparseArray<>();
			}
			this.viewTypeCount = viewTypeCount;
			singleTypeScrap = scrapViews[0];
			this.scrapViews = scrapViews;
		}
	}

	static class ScrapView {
		public ScrapView(View view, boolean inUse) {
			this.view = view;
			this.inUse = inUse;
		}

		View view;
		boolean inUse;
	}

}
