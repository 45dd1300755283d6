/*
 * Pairs a tab's title string resource with its icon drawable resource.
 */
package com.syveza.tui.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class TuiTabItem {

    @DrawableRes
    private int iconResId;

    @StringRes
    private int titleTextResId;

    /**
     * The title comes first and the icon second; both are plain ints, so passing them swapped
     * still compiles.
     */
    public TuiTabItem(int titleTextResId, @DrawableRes int iconResId) {
        this.titleTextResId = titleTextResId;
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleTextResId() {
        return titleTextResId;
    }
}
