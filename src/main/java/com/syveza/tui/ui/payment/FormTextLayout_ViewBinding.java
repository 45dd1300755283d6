/*
 * A ButterKnife binding for FormTextLayout. It finds the title and content text views by id and
 * reads the form item's top and bottom margin in pixels from the resources. Missing or wrongly
 * typed views fail at bind time. unbind nulls the two views but leaves the margin value.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class FormTextLayout_ViewBinding implements Unbinder {
    private FormTextLayout target;

    @UiThread
    public FormTextLayout_ViewBinding( FormTextLayout target ) {
        // The layout itself serves as the hierarchy that is searched.
        this(target, target);
    }

    @UiThread
    public FormTextLayout_ViewBinding( FormTextLayout target, View source ) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'contentTv'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The margin is read from the same form-item dimension that FormButtonLayout's binding
        // uses.
        target.marginTopBottom = res.getDimensionPixelSize(R.dimen.m_tb_form_item);
    }

    @Override
    @CallSuper
    public void unbind() {
        FormTextLayout target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentTv = null;
    }
}
