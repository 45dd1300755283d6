/*
 * Fills a TextImageCardView's image layout and banner text fields from its inflated children, and
 * clears them again in unbind.
 */
package com.syveza.tui.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.images.ProgressImageViewLayout;

public class TextImageCardView_ViewBinding implements Unbinder {
    private TextImageCardView target;

    @UiThread
    public TextImageCardView_ViewBinding(TextImageCardView target) {
        // Searches the target's own view tree.
        this(target, target);
    }

    @UiThread
    public TextImageCardView_ViewBinding(TextImageCardView target, View source) {
        this.target = target;

        // View bindings
        target.imageLayout = Utils.findRequiredViewAsType(
                source, R.id.ivImage, "field 'imageLayout'", ProgressImageViewLayout.class);
        // A missing id or a wrong view type throws, and the quoted field name appears in the
        // message.
        target.tvBannerText = Utils.findRequiredViewAsType(
                source, R.id.tvBannerText, "field 'tvBannerText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TextImageCardView target = this.target;
        // Calling unbind a second time throws, because target has already been set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the two view references are cleared; nothing else on the card is touched.
        target.imageLayout = null;
        target.tvBannerText = null;
    }
}
