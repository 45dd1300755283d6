/*
 * Edge-glow overscroll: onScroll turns the part of an offset beyond the allowed range into a pull
 * on one of two EdgeEffectCompat objects, one per end, and returns the offset clamped to that
 * boundary. draw renders whichever glow is still animating and rotates the canvas so the start
 * glow sits at the top or left edge and the end glow at the bottom or right. release lets both
 * glows fade and clears the accumulated offset.
 */
package com.syveza.tui.ui.flipclockview.flipview;

import android.graphics.Canvas;

import androidx.core.widget.EdgeEffectCompat;

/**
 * Android-style overscrolling effect.
 */
public class GlowOverscrollEffect implements OverscrollEffect {
	private FlipView flipView;

	private double totalOffset;

	private EdgeEffectCompat startEdgeEffect;
	private EdgeEffectCompat endEdgeEffect;

	public GlowOverscrollEffect(FlipView flipView) {
		this.flipView = flipView;

		startEdgeEffect = new EdgeEffectCompat(flipView.getContext());
		endEdgeEffect = new EdgeEffectCompat(flipView.getContext());
	}

	@Override
	public double getOffset() {
		return totalOffset;
	}

	@Override
	public double onScroll(double delta, float minOffset, float maxOffset) {
		// A negative delta is measured against minOffset, any other against maxOffset: with
		// maxOffset 500 and delta 520, deltaOffset is 20, and the end glow is pulled by 20 divided
		// by the view height when flipping vertically, otherwise by its width.
		double boundaryOffset = delta < 0 ? minOffset : maxOffset;
		double deltaOffset = delta - boundaryOffset;

		totalOffset += deltaOffset;
		if (deltaOffset > 0) {
			endEdgeEffect.onPull((float) (deltaOffset / (flipView.isFlippingVertically() ? flipView.getHeight() : flipView.getWidth())), 0);
		} else if (deltaOffset < 0) {
			startEdgeEffect.onPull((float) (-deltaOffset / (flipView.isFlippingVertically() ? flipView.getHeight() : flipView.getWidth())), 0);
		}

		// The result is the boundary itself, so content stays in range and only the glow shows the
		// overscroll.
		return delta < 0 ? minOffset : maxOffset;
	}

	@Override
	public void release() {
		startEdgeEffect.onRelease();
		endEdgeEffect.onRelease();

		totalOffset = 0;
	}

	@Override
	public boolean draw(Canvas canvas) {
		// The non-short-circuit | makes both edges draw, even when the first one already asks for
		// a redraw.
		return drawStartEdge(canvas) | drawEndEdge(canvas);
	}

	private boolean drawStartEdge(Canvas canvas) {
		boolean displayChanged = false;
		if (!startEdgeEffect.isFinished()) {
			canvas.save();
			if (flipView.isFlippingVertically()) {
				startEdgeEffect.setSize(flipView.getWidth(), flipView.getHeight());
				canvas.rotate(0);
			} else {
				// Width and height are swapped because, after the 270 degree turn, the glow runs
				// along the view's height; save and restore keep the turn out of later drawing.
				startEdgeEffect.setSize(flipView.getHeight(), flipView.getWidth());
				canvas.rotate(270);
				canvas.translate(-flipView.getHeight(), 0);
			}

			displayChanged = startEdgeEffect.draw(canvas);
			canvas.restore();
		}

		return displayChanged;
	}

	private boolean drawEndEdge(Canvas canvas) {
		boolean displayChanged = false;
		if (!endEdgeEffect.isFinished()) {
			canvas.save();
			if (flipView.isFlippingVertically()) {
				endEdgeEffect.setSize(flipView.getWidth(), flipView.getHeight());
				canvas.rotate(180);
				canvas.translate(-flipView.getWidth(), -flipView.getHeight());
			} else {
				endEdgeEffect.setSize(flipView.getHeight(), flipView.getWidth());
				canvas.rotate(90);
				canvas.translate(0, -flipView.getWidth());
			}

			displayChanged = endEdgeEffect.draw(canvas);
			canvas.restore();
		}

		return displayChanged;
	}

}
