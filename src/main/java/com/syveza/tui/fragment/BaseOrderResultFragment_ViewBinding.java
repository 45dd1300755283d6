/*
 * ButterKnife binding for BaseOrderResultFragment: the constructor fills bottomContainer and root
 * from the view and throws if either id is missing or is not a ViewGroup. unbind nulls both fields
 * and the target. Calling unbind twice throws IllegalStateException because the first call cleared
 * target.
 */
package com.syveza.tui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class BaseOrderResultFragment_ViewBinding implements Unbinder {
    private BaseOrderResultFragment target;

    @UiThread
    public BaseOrderResultFragment_ViewBinding(BaseOrderResultFragment target, View source) {
        this.target = target;

        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.llBottomContainer, "field 'bottomContainer'", ViewGroup.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseOrderResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bottomContainer = null;
        target.root = null;
    }
}
