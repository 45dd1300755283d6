/*
 * Binds FaqHeaderView's single title field from its inflated children and clears it in unbind.
 */
package com.syveza.tui.ui.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class FaqHeaderView_ViewBinding implements Unbinder {
    private FaqHeaderView target;

    @UiThread
    public FaqHeaderView_ViewBinding(FaqHeaderView target) {
        // The header view is both the target and the tree searched for the title.
        this(target, target);
    }

    @UiThread
    public FaqHeaderView_ViewBinding(FaqHeaderView target, View source) {
        this.target = target;

        // View bindings
        target.tvHeaderTitle = Utils.findRequiredViewAsType(
                source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FaqHeaderView target = this.target;
        // A second unbind throws because the first call already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvHeaderTitle = null;
    }
}
