/*
 * Binds PriceSummaryDialogFragment's sections, containers, dividers, price views and info texts
 * from the dialog's view tree, and routes a click on the header to onClosePriceDetailsDialog. The
 * constructor must run after the dialog's content view is set, because every lookup is required
 * and throws when its id is absent. unbind can run once: it clears the fragment reference, nulls
 * each bound field and removes the header listener. A second call throws IllegalStateException.
 */
package com.syveza.tui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.price.PriceView;

public class PriceSummaryDialogFragment_ViewBinding implements Unbinder {
    private PriceSummaryDialogFragment target;

    /**
     * Kept only so unbind can remove the header's listener; the fragment has no field for this
     * view.
     */
    private View dialogHeaderView;

    @UiThread
    public PriceSummaryDialogFragment_ViewBinding(PriceSummaryDialogFragment target, View source) {
        this.target = target;

        target.priceDetailsContainer = Utils.findRequiredViewAsType(source, R.id.price_details_container, "field 'priceDetailsContainer'", LinearLayout.class);
        target.promotionsContainer = Utils.findRequiredViewAsType(source, R.id.promotions_container, "field 'promotionsContainer'", LinearLayout.class);
        target.includedContainer = Utils.findRequiredViewAsType(source, R.id.included_container, "field 'includedContainer'", LinearLayout.class);
        target.priceDetailsSection = Utils.findRequiredViewAsType(source, R.id.price_details_section, "field 'priceDetailsSection'", LinearLayout.class);
        target.promotionsSection = Utils.findRequiredViewAsType(source, R.id.promotions_section, "field 'promotionsSection'", LinearLayout.class);
        target.includedSection = Utils.findRequiredViewAsType(source, R.id.included_section, "field 'includedSection'", LinearLayout.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PriceView.class);
        target.oldPriceView = Utils.findRequiredViewAsType(source, R.id.oldPriceView, "field 'oldPriceView'", PriceView.class);
        // The dividers are plain View fields, so they are looked up without a type check.
        target.promotionsDivider = Utils.findRequiredView(source, R.id.vPromotionsDivider, "field 'promotionsDivider'");
        target.includedDivider = Utils.findRequiredView(source, R.id.vIncludedDivider, "field 'includedDivider'");
        target.guaranteeFundInfo = Utils.findRequiredViewAsType(source, R.id.guaranteeFundInfo, "field 'guaranteeFundInfo'", TextView.class);
        target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.additionalInfo, "field 'additionalInfo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.dhDialogHeader, "method 'onClosePriceDetailsDialog'");
        dialogHeaderView = view;
        // The debouncing listener ignores a second click that arrives before handling of the first
        // one is reset, so a quick double tap on the header reaches onClosePriceDetailsDialog
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClosePriceDetailsDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceSummaryDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind throw rather than null the fields
        // again.
        this.target = null;

        target.priceDetailsContainer = null;
        target.promotionsContainer = null;
        target.includedContainer = null;
        target.priceDetailsSection = null;
        target.promotionsSection = null;
        target.includedSection = null;
        target.priceView = null;
        target.oldPriceView = null;
        target.promotionsDivider = null;
        target.includedDivider = null;
        target.guaranteeFundInfo = null;
        target.additionalInfo = null;

        // Removing the listener drops the header view's path back to the fragment.
        dialogHeaderView.setOnClickListener(null);
        dialogHeaderView = null;
    }
}
