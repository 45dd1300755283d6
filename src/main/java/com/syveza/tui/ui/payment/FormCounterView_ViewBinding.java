/*
 * A ButterKnife binding for FormCounterView. It finds two circle image views and a text view by id
 * in the source view. Missing or wrongly typed views fail at bind time. unbind nulls all three
 * fields and throws if called twice.
 */
package com.syveza.tui.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class FormCounterView_ViewBinding implements Unbinder {
    private FormCounterView target;

    @UiThread
    public FormCounterView_ViewBinding( FormCounterView target ) {
        // The counter view itself serves as the hierarchy that is searched.
        this(target, target);
    }

    @UiThread
    public FormCounterView_ViewBinding( FormCounterView target, View source ) {
        this.target = target;

        target.circleLeft = Utils.findRequiredViewAsType(source, R.id.ivCircleLeft, "field 'circleLeft'", ImageView.class);
        target.circleRight = Utils.findRequiredViewAsType(source, R.id.ivCircleRight, "field 'circleRight'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FormCounterView target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleLeft = null;
        target.circleRight = null;
        target.text = null;
    }
}
