package com.syveza.tui.ui.flipclockview.flipview;

/**
 * The overscrolling effect of FlipView when the user scrolls past pages.
 */
public enum OverscrollMode {
	/**
	 * Edge glow overscrolling mode.
	 */
	GLOW,

	/**
	 * Stretching overscrolling mode.
	 */
	RUBBER_BAND,
}
