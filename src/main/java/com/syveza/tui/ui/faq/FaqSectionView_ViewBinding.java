/*
 * Binds FaqSectionView's title, content, expandable container and arrow fields, and routes header
 * taps to onTimeLineSectionHeaderClick. unbind nulls the fields and detaches that listener.
 */
package com.syveza.tui.ui.faq;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout;

public class FaqSectionView_ViewBinding implements Unbinder {
    private FaqSectionView target;

    private View headerView;

    @UiThread
    public FaqSectionView_ViewBinding(FaqSectionView target) {
        // The section itself is the tree searched for every id.
        this(target, target);
    }

    @UiThread
    public FaqSectionView_ViewBinding(final FaqSectionView target, View source) {
        this.target = target;

        // View bindings
        target.faqSectionTitle = Utils.findRequiredViewAsType(
                source, R.id.faqSectionTitle, "field 'faqSectionTitle'", TextView.class);
        target.faqSectionContent = Utils.findRequiredViewAsType(
                source, R.id.faqSectionContent, "field 'faqSectionContent'", TextView.class);
        target.expandableContentContainer = Utils.findRequiredViewAsType(
                source, R.id.expandableContentContainer, "field 'expandableContentContainer'", ExpandableFrameLayout.class);
        // Each required lookup throws when its id is missing or has the wrong type, and the quoted
        // field name appears in the message.
        target.sectionArrowImage = Utils.findRequiredViewAsType(
                source, R.id.sectionArrowImage, "field 'sectionArrowImage'", ImageButton.class);
        // The header is looked up only for its click handler and is not stored in any field of the
        // target.
        View targetView = Utils.findRequiredView(source, R.id.faqSectionHeader, "method 'onTimeLineSectionHeaderClick'");
        // Kept so that unbind can remove the listener.
        this.headerView = targetView;
        // Debouncing drops rapid repeat taps, so one quick double tap does not expand and collapse
        // straight away.
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTimeLineSectionHeaderClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FaqSectionView target = this.target;
        // A repeated unbind throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.faqSectionTitle = null;
        target.faqSectionContent = null;
        target.expandableContentContainer = null;
        target.sectionArrowImage = null;

        // Detaching the listener drops the header's reference back to the section.
        headerView.setOnClickListener(null);
        this.headerView = null;
    }
}
