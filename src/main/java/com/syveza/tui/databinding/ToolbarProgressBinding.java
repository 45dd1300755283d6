/*
 * Maps a FrameLayout-rooted toolbar layout with a progress area onto the fields of
 * ToolbarLayoutBinding, with no stored variables or observed data. The constructor finds seven
 * views by id, passes them to the superclass and schedules a first pass. executeBindings then only
 * clears the dirty flag, so hasPendingBindings becomes false after that pass.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.valraren.library.design.progress.ProgressView;

public class ToolbarProgressBinding extends ToolbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, and the seven ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syveza.tui.R.id.toolbarContainer, 1);
        sViewsWithIds.put(com.syveza.tui.R.id.appBar, 2);
        sViewsWithIds.put(com.syveza.tui.R.id.toolbar, 3);
        sViewsWithIds.put(com.syveza.tui.R.id.toolbarTitle, 4);
        sViewsWithIds.put(com.syveza.tui.R.id.contentContainer, 5);
        sViewsWithIds.put(com.syveza.tui.R.id.progressContainer, 6);
        sViewsWithIds.put(com.syveza.tui.R.id.progressView, 7);
    }

    @NonNull
    private final FrameLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order, so each
        // index must match its cast type. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (ProgressView) bindings[7]
                , (LinearLayout) bindings[1]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // 0x1 is the only bit this binding uses; executeBindings clears it without reading it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so every change report returns false and causes no rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    @SuppressWarnings("RedundantCast")
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass, because there are no bound
        // expressions to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
