/*
 * Concrete data binding for a layout with a root LinearLayout, an ObservableScrollView and an
 * inner LinearLayout. It has no variables and no observed fields. The constructor maps views into
 * slots, stores itself on the root and requests a first rebind. The dirty-flag methods then only
 * track whether that pass has run, and executeBindings just clears the flags.
 */
package com.syveza.tui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ObservableScrollBindingImpl extends ObservableScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives scroll_view slot 1 and inner_layout slot 2 in the three-slot array from mapBindings.
     * Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.syveza.tui.R.id.scroll_view, 1);
        viewIdMap.put(com.syveza.tui.R.id.inner_layout, 2);
    }

    public ObservableScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ObservableScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: the sections' inner layout (2, in the scroll view), the root layout (0), the scroll view (1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.syveza.tui.ui.ObservableScrollView) bindings[1]
            );
        // setRootTag records this binding on root so the library can find it from the view later.
        this.topLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a pass, so hasPendingBindings
        // is true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every variableId and value and returns true, since this binding stores no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here (local field count 0), so change callbacks never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views. Clearing the flags is the whole pass, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    // Pending-binding flags; all bits set until the first invalidation.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
