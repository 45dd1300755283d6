/*
 * Concrete data binding for a layout with a RelativeLayout root holding a toolbar, a subtitle
 * text, a tab layout, a view pager and a ProgressView, which are handed to the ToolbarTabsBinding
 * superclass. The constructor maps views into a six-slot array, passes slots 1 to 5 up and keeps
 * slot 0 as the root. It then marks the binding dirty and requests a rebind. No variables or
 * observed fields are bound, so a rebind only clears the dirty flag.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

public class ProgressToolbarTabBinding extends ToolbarTabsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps each view id to the slot that mapBindings fills for it. Slot 0 is left for the
        // root, which is why six slots are requested for five ids.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.toolbarSubtitleText, 2);
        VIEWS_WITH_IDS.put(R.id.tabLayout, 3);
        VIEWS_WITH_IDS.put(R.id.viewPager, 4);
        VIEWS_WITH_IDS.put(R.id.toolbarProgress, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public ProgressToolbarTabBinding(
        @Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ProgressToolbarTabBinding(
        final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        // Each cast must match the type that its slot number holds in VIEWS_WITH_IDS; for example,
        // slot 5 is toolbarProgress and is cast to ProgressView.
        super(bindingComponent, root, 0
            , (pl.valraren.library.design.progress.ProgressView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's data-binding tag now that it has been mapped; setRootTag then stores
        // this binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag reads and writes are synchronized on this binding, as in hasPendingBindings and
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into views, so clearing the flags is the whole rebind, and
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
