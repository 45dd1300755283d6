/*
 * Concrete binding for the flight info layout, whose root is a FrameLayout. The public constructor
 * asks mapBindings for five slots, found through the id map built in the static block, and the
 * private constructor hands slots 1 to 4 to the superclass and keeps slot 0 as the root. Pending
 * state lives in mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.syveza.tui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.reservationdetails.FlightInfoView;

public class FlightInfoBindingImpl extends FlightInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot index in the bindings array; slot 0 holds the root, so these
        // indices start at 1.
        sViewsWithIds.put(R.id.flightContentLayout, 1);
        sViewsWithIds.put(R.id.flightFragmentContainer, 2);
        sViewsWithIds.put(R.id.flightInfoView, 3);
        sViewsWithIds.put(R.id.flightProgressView, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts at -1L, with every bit set, so the binding counts as pending until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public FlightInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlightInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in a different order from the slots: LinearLayout from
        // slot 1, FlightInfoView from slot 3, ProgressView from slot 4, FragmentContainerView from
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (FlightInfoView) bindings[3]
            , (pl.valraren.library.design.progress.ProgressView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
