/*
 * Frame layout whose height is its available width multiplied by a settable factor. The default
 * factor of 1 gives a square. An optional listener receives the final size after each measure pass
 * with a nonzero width.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import pl.valraren.app.components.common.listeners.OnMeasureListener;

public class HalfSquareFrameLayout extends FrameLayout {
	private OnMeasureListener measureListener;
	private double heightFactor = 1;

	public HalfSquareFrameLayout(@NonNull Context context) {
		super(context);
	}

	public HalfSquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public HalfSquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public HalfSquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The superclass runs first so the children get measured. The layout's own size is then
		// overwritten, while the children keep the sizes they got from the original height spec.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int newWidth = MeasureSpec.getSize(widthMeasureSpec);
		// With a width of 1081 and a factor of 0.5, the height is 540.5, which the cast truncates
		// to 540.
		int newHeight = (int) (newWidth * heightFactor);
		setMeasuredDimension(newWidth, newHeight);

		// A pass whose width spec carries size 0 does not notify the listener.
		if (newWidth > 0 && measureListener != null) {
			measureListener.onMeasure(this, newWidth, newHeight);
		}
	}

	/**
	 * Takes effect on the next measure pass, because this setter does not request a layout.
	 */
	public void setHeightFactor(double heightFactor) {
		this.heightFactor = heightFactor;
	}

	public void setOnMeasureListener(OnMeasureListener listener) {
		measureListener = listener;
	}
}
