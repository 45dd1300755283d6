/*
 * Animates a bottom sheet's peek height by linear interpolation from a start value to a target
 * value. On each animation frame it sets the behavior's peek height.
 */
package com.syveza.tui.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PeekHeightAnimation extends Animation {

    private BottomSheetBehavior bottomSheetBehavior;

    private final int targetPeekHeight;

    private int startPeekHeight;

    public PeekHeightAnimation(BottomSheetBehavior bottomSheetBehavior, int targetPeekHeight, int startPeekHeight) {
        super();
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.targetPeekHeight = targetPeekHeight;
        this.startPeekHeight = startPeekHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: start 100, target 300 at interpolated time 0.25 gives 100 + 200 * 0.25 = 150;
        // the int cast truncates any fraction.
        final int newPeekHeight = (int) (startPeekHeight + (targetPeekHeight - startPeekHeight) * interpolatedTime);
        bottomSheetBehavior.setPeekHeight(newPeekHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
