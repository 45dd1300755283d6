package com.syveza.tui.utils.animations;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An {@link Animation} that animates width of a {@link View}
 *
 */
public class WidthAnimation extends Animation {
    private final int targetWidth;
    private View view;
    private int startWidth;

    /**
     * Create a {@link WidthAnimation} for given {@link View}
     * @param view - animated view
     * @param targetWidth - final width of view
     * @param startWidth - initial width of view
     */
    public WidthAnimation(View view, int targetWidth, int startWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
        this.startWidth = startWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation; at interpolatedTime 0.5 from 100 to 300 the width is 200.
        // Fractions are truncated by the int cast.
        int newWidth = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
        // The view must already have layout params, which are changed in place before the layout
        // request.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = newWidth;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
