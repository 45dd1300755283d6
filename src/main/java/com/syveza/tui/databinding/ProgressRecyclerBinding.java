/*
 * Concrete data binding for a layout with a ConstraintLayout root, a RecyclerView and a
 * ProgressView; it extends ProgressListBinding, which receives the two child views. The public
 * constructor has mapBindings collect the views into a three-slot array, and the private
 * constructor casts them out of it. The class sets no variables and observes no fields, so each
 * rebind only clears the dirty flags.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

public class ProgressRecyclerBinding extends ProgressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array mapBindings fills: slot 1 holds the RecyclerView
        // and slot 2 the ProgressView, matching the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.progress_recycler_list, 1);
        sViewsWithIds.put(R.id.progress_recycler_progress, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProgressRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressRecyclerBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (pl.valraren.library.design.progress.ProgressView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding dirty and requests a rebind, so executeBindings runs
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough, since hasPendingBindings only checks for a non-zero
                // value until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
