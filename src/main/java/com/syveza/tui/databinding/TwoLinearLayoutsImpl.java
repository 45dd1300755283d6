/*
 * Concrete binding for the twoLinearLayouts layout, with no variables or observed fields. The
 * public constructor maps two slots, the root at 0 and the innerLayout view at 1, and the private
 * one passes slot 1 as firstLayout and the root as secondLayout. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.syveza.tui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

public class TwoLinearLayoutsImpl extends TwoLinearLayoutsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.innerLayout, 1);
    }
    private long mDirtyFlags = -1L;

    public TwoLinearLayoutsImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TwoLinearLayoutsImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // secondLayout is the root, so this clears the root's plain tag; setRootTag then records
        // this binding on the root.
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // No views are updated here. Clearing the flags is the only effect, after which
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
