/*
 * Detects the soft keyboard from height changes. The first measure records the layout's base
 * height. Each later measure compares the new proposed height with the previous measured height
 * and reports onShown or onHidden. Reports happen only when a listener is set and the enabled
 * flag, false by default, is true.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import pl.valraren.app.core.Constants;

public class KeyboardListenerRelativeLayout extends RelativeLayout {

    private OnSoftKeyboardListener listener;
    /**
     * This stays at NO_HEIGHT until the first measure pass, and that pass only records the height.
     */
    private int baseHeight = NO_HEIGHT;
    private boolean keyboardListenerEnabled;

    public KeyboardListenerRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardListenerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyboardListenerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isKeyboardListenerEnabled() {
        return keyboardListenerEnabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (baseHeight != NO_HEIGHT) {
            if (listener != null && isKeyboardListenerEnabled()) {
                int proposedHeight = MeasureSpec.getSize(heightMeasureSpec);
                int measuredHeight = getMeasuredHeight();
                // A shrink larger than the threshold share of the new height counts as opening. If
                // the threshold were 0.25, going from 1000 to 700 px gives 300 > 175, so onShown
                // fires.
                if (measuredHeight - proposedHeight > Constants.KEYBOARD_OPEN_PERCENT_THRESHOLD * proposedHeight) {
                    listener.onShown();
                } else if (measuredHeight < proposedHeight && proposedHeight >= baseHeight) {
                    listener.onHidden();
                }
            }
            // The listener is called before super.onMeasure, while getMeasuredHeight still holds
            // the previous pass's height that the comparison needs.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            baseHeight = getMeasuredHeight();
        }
    }

    public void setKeyboardListenerEnabled(boolean keyboardListenerEnabled) {
        this.keyboardListenerEnabled = keyboardListenerEnabled;
    }

    public final void setOnSoftKeyboardListener(OnSoftKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyboardListener {

        void onShown();

        void onHidden();

    }

    private static final int NO_HEIGHT = -1;


}
