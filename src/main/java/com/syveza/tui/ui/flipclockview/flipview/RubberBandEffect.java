/*
 * Stretches content past its bounds: onScroll adds up how far the offset goes beyond the range,
 * turns that into a damped, capped stretch and adds it to the nearer boundary; nothing extra is
 * drawn.
 */
package com.syveza.tui.ui.flipclockview.flipview;

import android.graphics.Canvas;

/**
 * Overscrolling effect that stretches the content past its bounds, with a capped stretch.
 */
public class RubberBandEffect implements OverscrollEffect {
	private static final float STRETCH_EXPONENT = 0.85f;
	private static final float MAX_STRETCH = 70f;

	private double accumulated;
	private double stretch;

	@Override
	public double getOffset() {
		return accumulated;
	}

	@Override
	public double onScroll(double delta, float minOffset, float maxOffset) {
		double diff;
		if (delta < minOffset) {
			diff = delta - minOffset - stretch;
		} else {
			diff = delta - maxOffset - stretch;
		}

		accumulated += diff;

		double sign = Math.signum(accumulated);
		// The stretch is |accumulated|^0.85 with its sign, capped at 70: accumulated 10 gives
		// about 7.08, and anything past about 148 stays at 70.
		stretch = sign * (float) Math.pow(Math.abs(accumulated), STRETCH_EXPONENT);
		if (stretch < 0) {
			stretch = Math.max(-MAX_STRETCH, stretch);
		} else {
			stretch = Math.min(MAX_STRETCH, stretch);
		}

		return stretch + (stretch < 0 ? minOffset : maxOffset);
	}

	@Override
	public void release() {
		accumulated = 0;
		stretch = 0;
	}

	@Override
	public boolean draw(Canvas canvas) {
		return false;
	}

}
