/*
 * Builds a new overscroll effect for the given mode: GLOW gives a glow tied to the flip view,
 * RUBBER_BAND a stretch effect that needs no view; a null mode throws at the switch.
 */
package com.syveza.tui.ui.flipclockview.flipview;

/**
 * Factory class for creating the overscroll effect objects.
 */
public class OverscrollEffectFactory {

	static OverscrollEffect create(FlipView flipView, OverscrollMode mode) {
		OverscrollEffect effect = null;
		switch (mode) {
			case GLOW:
				effect = new GlowOverscrollEffect(flipView);
				break;
			case RUBBER_BAND:
				effect = new RubberBandEffect();
				break;
		}

		return effect;
	}

}
