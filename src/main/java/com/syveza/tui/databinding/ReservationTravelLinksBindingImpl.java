/*
 * Data-binding implementation for a layout whose root is itself a ReservationTravelLinksView. With
 * no id table, mapBindings fills one slot, the root, and the constructor passes it to the
 * superclass as reservationLinks. The layout has no variables or observed fields, so
 * executeBindings only clears the dirty flag set by invalidateAll, and setVariable returns true
 * for any id.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.ui.reservationdetails.ReservationTravelLinksView;

public class ReservationTravelLinksBindingImpl extends ReservationTravelLinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both tables are null because the only bound view is the tagged root, so mapBindings is
        // asked for one slot.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;

    public ReservationTravelLinksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ReservationTravelLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ReservationTravelLinksView) bindings[0]);
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.reservationLinks.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
