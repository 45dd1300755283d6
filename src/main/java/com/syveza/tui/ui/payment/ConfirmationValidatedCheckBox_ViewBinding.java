/*
 * A ButterKnife binding for ConfirmationValidatedCheckBox that builds on the parent layout's
 * binding. The constructor runs the parent binding first and then looks up rlContentContainer in
 * the same source view. unbind clears this class's field before passing on to the parent's unbind.
 */
package com.syveza.tui.ui.payment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ConfirmationValidatedCheckBox_ViewBinding extends ValidatedCheckBoxLayout_ViewBinding {
    private ConfirmationValidatedCheckBox target;

    @UiThread
    public ConfirmationValidatedCheckBox_ViewBinding( ConfirmationValidatedCheckBox target ) {
        // The checkbox view serves as both the target and the view hierarchy searched for ids.
        this(target, target);
    }

    @UiThread
    public ConfirmationValidatedCheckBox_ViewBinding( ConfirmationValidatedCheckBox target, View source ) {
        super(target, source);

        this.target = target;

        target.rlContentContainer = Utils.findRequiredViewAsType(source, R.id.rlContentContainer, "field 'rlContentContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ConfirmationValidatedCheckBox target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlContentContainer = null;

        super.unbind();
    }
}
