/*
 * Data-binding implementation for the checkout web screen. The static table maps view ids to slots
 * in the array that mapBindings fills, and the constructor casts those slots to their widget types
 * and passes them to the CheckoutWebViewBinding superclass. The layout declares no variables and
 * no observed fields. So setVariable returns true without storing anything, onFieldChange ignores
 * every change, and executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.general.CheckoutArrowButton;

public class CheckoutWebBinding extends CheckoutWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 holds the root RelativeLayout, which is read separately below. The nine ids here
        // take slots 1 to 9, which is why mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.toolbarBackButton, 3);
        sViewsWithIds.put(R.id.toolbarForwardButton, 4);
        sViewsWithIds.put(R.id.toolbarReloadButton, 5);
        sViewsWithIds.put(R.id.loadingOverlay, 6);
        sViewsWithIds.put(R.id.toolbarCancelButton, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 so that every bit counts as dirty until invalidateAll narrows it to 0x1. Every
     * read and write happens under synchronized (this).
     */
    private long mDirtyFlags = -1;

    public CheckoutWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheckoutWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast slot must match the table
        // above, for example slot 9 becomes the WebView and slot 7 the CheckoutArrowButton.
        super(bindingComponent, root, 0
                , (WebView) bindings[9], (FrameLayout) bindings[6], (CheckoutArrowButton) bindings[7], (ImageView) bindings[4], (ImageView) bindings[5], (ProgressBar) bindings[8], (ImageView) bindings[3], (Toolbar) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because the dirty flag is set and a rebind is scheduled, hasPendingBindings reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId, although no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
