/*
 * A ButterKnife binding for FormButtonLayout. It finds the title text and the arrow button by id
 * in the source view and reads the form item's top and bottom margin in pixels. Missing or wrongly
 * typed views fail at bind time. unbind nulls the two views and rejects a second call.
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

import pl.valraren.library.design.button.ArrowButton;

public class FormButtonLayout_ViewBinding implements Unbinder {
    private FormButtonLayout target;

    @UiThread
    public FormButtonLayout_ViewBinding( FormButtonLayout target ) {
        // The layout itself serves as the hierarchy that is searched.
        this(target, target);
    }

    @UiThread
    public FormButtonLayout_ViewBinding( FormButtonLayout target, View source ) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleTv'", TextView.class);
        target.arrowButton = Utils.findRequiredViewAsType(source, R.id.abButton, "field 'arrowButton'", ArrowButton.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The margin is read from the shared form-item dimension, the same resource
        // FormTextLayout's binding uses.
        target.marginTopBottom = res.getDimensionPixelSize(R.dimen.m_tb_form_item);
    }

    @Override
    @CallSuper
    public void unbind() {
        FormButtonLayout target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.arrowButton = null;
    }
}
