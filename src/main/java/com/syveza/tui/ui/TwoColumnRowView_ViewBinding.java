/*
 * Fills a TwoColumnRowView's left and right text fields from its children and reads the row margin
 * in pixels. unbind clears only the two text views.
 */
package com.syveza.tui.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class TwoColumnRowView_ViewBinding implements Unbinder {
    private TwoColumnRowView target;

    @UiThread
    public TwoColumnRowView_ViewBinding(TwoColumnRowView target) {
        // The row itself serves as the view tree to search.
        this(target, target);
    }

    @UiThread
    public TwoColumnRowView_ViewBinding(TwoColumnRowView target, View source) {
        this.target = target;

        // View bindings
        target.tvLeft = Utils.findRequiredViewAsType(
                source, R.id.tvTextLeft, "field 'tvLeft'", TextView.class);
        // Each lookup throws when its id is absent or is not a TextView.
        target.tvRight = Utils.findRequiredViewAsType(
                source, R.id.tvTextRight, "field 'tvRight'", TextView.class);

        // Resource bindings
        final Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds the margin to a whole pixel count.
        target.rowVerticalMargin = res.getDimensionPixelSize(R.dimen.m_tb_row);
    }

    @CallSuper
    @Override
    public void unbind() {
        TwoColumnRowView target = this.target;
        // A repeated unbind throws, since target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // rowVerticalMargin is not reset, because it is a plain value rather than a view
        // reference.
        target.tvLeft = null;
        target.tvRight = null;
    }
}
