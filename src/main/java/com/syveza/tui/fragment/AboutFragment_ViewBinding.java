/*
 * ButterKnife binding for AboutFragment: the constructor looks up tvAppVersion, tvPolicy and
 * ivLogo in the given view and writes them into the fragment's fields. unbind nulls those fields
 * and drops the target reference.
 */
package com.syveza.tui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class AboutFragment_ViewBinding implements Unbinder {

    private AboutFragment target;


    @UiThread
    public AboutFragment_ViewBinding(AboutFragment target, View source) {

        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has the wrong type.
        target.appVersionTv = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'appVersionTv'", TextView.class);
        target.policyTv = Utils.findRequiredViewAsType(source, R.id.tvPolicy, "field 'policyTv'", TextView.class);
        target.logoIv = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'logoIv'", ImageView.class);
    }


    @Override
    @CallSuper
    public void unbind() {

        AboutFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.appVersionTv = null;
        target.policyTv = null;
        target.logoIv = null;
    }

}
