/*
 * Binds PayUFragment's WebView and ProgressBar from the inflated layout by id, throwing if either
 * is missing or of another class. unbind nulls both fields once and throws on a second call.
 */
package com.syveza.tui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class PayUFragment_ViewBinding implements Unbinder {
    private PayUFragment target;

    @UiThread
    public PayUFragment_ViewBinding(PayUFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.wbWebView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayUFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated unbind fails at once.
        this.target = null;

        target.webView = null;
        target.progressBar = null;
    }
}
