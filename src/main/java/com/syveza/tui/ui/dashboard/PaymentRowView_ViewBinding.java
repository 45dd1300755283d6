/*
 * Fills a PaymentRowView's title, additional-info and price views from its children. unbind sets
 * those same three fields back to null.
 */
package com.syveza.tui.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.price.PriceView;

public class PaymentRowView_ViewBinding implements Unbinder {
    private PaymentRowView target;

    @UiThread
    public PaymentRowView_ViewBinding(PaymentRowView target) {
        // Searches the row's own view tree.
        this(target, target);
    }

    @UiThread
    public PaymentRowView_ViewBinding(PaymentRowView target, View source) {
        this.target = target;

        // View bindings
        target.titleTv = Utils.findRequiredViewAsType(
                source, R.id.tvTitle, "field 'titleTv'", TextView.class);
        target.additionalInfoTv = Utils.findRequiredViewAsType(
                source, R.id.tvAdditionalInfo, "field 'additionalInfoTv'", TextView.class);
        // The price field must be a PriceView from the design library; any other view type at this
        // id throws.
        target.priceView = Utils.findRequiredViewAsType(
                source, R.id.priceView, "field 'priceView'", PriceView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaymentRowView target = this.target;
        // After the first unbind, target is null, so any later call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields releases the row's references to its children.
        target.titleTv = null;
        target.additionalInfoTv = null;
        target.priceView = null;
    }
}
