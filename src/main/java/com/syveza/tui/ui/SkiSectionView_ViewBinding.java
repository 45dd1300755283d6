/*
 * Connects a SkiSectionView to its inflated children and dimension resources. The constructor
 * fills the annotated fields, routes taps on the map to onSkiMapClick, and reads three pixel
 * sizes. unbind reverses only the view references and the listener.
 */
package com.syveza.tui.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.images.ProgressImageViewLayout;

public class SkiSectionView_ViewBinding implements Unbinder {
    private SkiSectionView target;

    private View skiMapView;

    @UiThread
    public SkiSectionView_ViewBinding(SkiSectionView target) {
        // Uses the target itself as the view tree to search.
        this(target, target);
    }

    @UiThread
    public SkiSectionView_ViewBinding(final SkiSectionView target, View source) {
        this.target = target;

        // View bindings
        View targetView = Utils.findRequiredView(source, R.id.ivSkiMap, "field 'skiMapImageLayout' and method 'onSkiMapClick'");
        // One lookup serves both the field and the click listener. The quoted descriptions appear
        // in the exception when the id is missing or has the wrong type.
        target.skiMapImageLayout = Utils.castView(
                targetView, R.id.ivSkiMap, "field 'skiMapImageLayout'", ProgressImageViewLayout.class);
        // Kept only so that unbind can detach the listener later.
        this.skiMapView = targetView;
        // DebouncingOnClickListener suppresses rapid repeat taps, so one burst opens the gallery
        // once.
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSkiMapClick();
            }
        });
        target.slopeContainer = Utils.findRequiredViewAsType(
                source, R.id.llSlopeContainer, "field 'slopeContainer'", LinearLayout.class);

        // Resource bindings
        final Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds to whole pixels, and at least 1px for a non-zero dimension.
        target.textTitleSize = res.getDimensionPixelSize(R.dimen.text_small_size);
        target.textSize = res.getDimensionPixelSize(R.dimen.text_smaller_size);
        target.verticalPadding = res.getDimensionPixelSize(R.dimen.vertical_padding);
    }

    @CallSuper
    @Override
    public void unbind() {
        SkiSectionView target = this.target;
        // Unbinding a second time throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.skiMapImageLayout = null;
        target.slopeContainer = null;

        // Removing the listener drops the reference from the map view back to the target. The
        // pixel fields keep their values.
        skiMapView.setOnClickListener(null);
        this.skiMapView = null;
    }
}
