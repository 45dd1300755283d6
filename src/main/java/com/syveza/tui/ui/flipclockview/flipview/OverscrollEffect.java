package com.syveza.tui.ui.flipclockview.flipview;

import android.graphics.Canvas;

/**
 * Describes an object which handles overscrolling for FlipView.
 */
public interface OverscrollEffect {

	/**
	 * Updates the overscrolling state.
	 * @param delta scroll amount
	 * @param minOffset minimum scroll offset
	 * @param maxOffset maximum scroll offset
	 */
	double onScroll(double delta, float minOffset, float maxOffset);

	/**
	 * Gets the current overscroll offset.
	 * @return overscroll offset
	 */
	double getOffset();

	/**
	 * Releases any state associated with the effect.
	 */
	void release();

	/**
	 * Draws the overscroll effect.
	 * @param canvas canvas to draw the effect onto
	 * @return {@code true} if the effect should be redrawn
	 */
	boolean draw(Canvas canvas);

}
