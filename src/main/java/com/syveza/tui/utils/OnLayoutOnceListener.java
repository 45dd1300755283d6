/*
 * Runs onLayout on the view's first global layout, then unregisters itself so that later layouts
 * don't call it.
 */
package com.syveza.tui.utils;

import android.view.View;
import android.view.ViewTreeObserver;

public abstract class OnLayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private View view;

    public OnLayoutOnceListener(View view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        onLayout();
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public abstract void onLayout();
}
