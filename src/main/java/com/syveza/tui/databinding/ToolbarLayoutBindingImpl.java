/*
 * Concrete data binding for the toolbar content layout, which has six mapped views and no bound
 * variables. The public constructor calls mapBindings, which fills a seven-slot array: slot 0 is
 * the root, and slots 1 to 6 come from the ids in viewIdMap. The private constructor passes those
 * slots to the ToolbarContentBinding superclass and tags the root. dirtyFlags, guarded by
 * synchronized(this), is the only per-instance state: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

public class ToolbarLayoutBindingImpl extends ToolbarContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * This table maps each view id to its slot in the array mapBindings returns; for example,
     * toolbarContentFrame goes to slot 3.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbarContentToolbar, 1);
        viewIdMap.put(R.id.toolbarContentTitleText, 2);
        viewIdMap.put(R.id.toolbarContentFrame, 3);
        viewIdMap.put(R.id.toolbarContentSecondaryFrame, 4);
        viewIdMap.put(R.id.toolbarContentExtraView, 5);
        viewIdMap.put(R.id.toolbarContentLinearLayout, 6);
    }

    public ToolbarLayoutBindingImpl(@Nullable DataBindingComponent viewDataBinding, @NonNull View view) {
        // The 7 is the slot count: the root at index 0, plus the six ids registered in viewIdMap.
        this(viewDataBinding, view, ViewDataBinding.mapBindings(viewDataBinding, view, 7, includedLayouts, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing bindings only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings, and again after
            // each invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs outside it so that scheduling
            // does not hold this binding's monitor.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i4, Object obj, int i5) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i4, @Nullable Object obj) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    private ToolbarLayoutBindingImpl(DataBindingComponent viewDataBinding, View view, Object[] objArr) {
        // The slot indexes follow viewIdMap: 3 and 4 are the two frames, 6 is the linear layout, 1
        // is the toolbar, 2 is the title text and 5 is the extra view.
        super(viewDataBinding, view, 0, (FrameLayout) objArr[3], (FrameLayout) objArr[4], (LinearLayout) objArr[6], (Toolbar) objArr[1], (TextView) objArr[2], (View) objArr[5]);
        // The flag starts as all bits set and is then replaced by invalidateAll, which writes 1
        // and schedules the first binding pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objArr[0];
        // Clearing the root's tag after mapping, and then calling setRootTag, leaves the view
        // tagged with this binding so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
