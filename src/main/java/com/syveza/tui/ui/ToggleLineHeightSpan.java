package com.syveza.tui.ui;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * The first enabled pass saves the original metrics; a disabled pass puts them back.
 */
public class ToggleLineHeightSpan implements LineHeightSpan {

    /**
     * Used only if disabled before any enabled pass.
     */
    private int savedBottom = 15;
    private int savedDescent = 13;

    private Boolean applied = false;
    private Boolean enabled;

    /**
     * Toggles the line height adjustment.
     * @param enabled true - adds the font's top offset to bottom and descent,
     *                false - restores the saved bottom and descent.
     */
    public ToggleLineHeightSpan(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void chooseHeight(CharSequence text, int start,
                             int end, int spanstartv, int v,
                             Paint.FontMetricsInt fm) {

        // enabled is a Boolean; a null value throws on unboxing here.
        if (enabled) {
            if (!applied) {
                savedBottom = fm.bottom;
                savedDescent = fm.descent;
                applied = true;
            }

            // top is negative, so this pulls bottom and descent up by the ascent height.
            fm.bottom = fm.bottom + fm.top;
            fm.descent += fm.top;
        } else {
            fm.bottom = savedBottom;
            fm.descent = savedDescent;
            applied = false;
        }
    }

}
