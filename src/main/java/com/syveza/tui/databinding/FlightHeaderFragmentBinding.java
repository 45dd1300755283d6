/*
 * Data binding for a flight header layout that declares no variables and observes no fields. A
 * static table maps six view ids to slots in a bindings array. `mapBindings` fills seven slots,
 * with slot 0 being the root `LinearLayout`, and the private constructor hands slots 1 to 6 to
 * `FlightHeaderBinding`. A single dirty bit marks that a rebind was requested, and
 * `executeBindings` only clears it because nothing is pushed into the views.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syveza.tui.R;
import com.syveza.tui.ui.flight.flightheader.FlightHeaderView;

public class FlightHeaderFragmentBinding extends FlightHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are indices into the bindings array, and the constructor's casts must use the
        // same indices. For example, `airplane` is put at 6 and `bindings[6]` is cast to
        // `TextView`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.flight_header, 3);
        sViewsWithIds.put(R.id.airports_layout, 4);
        sViewsWithIds.put(R.id.arrival_airport_text, 5);
        sViewsWithIds.put(R.id.airplane, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FlightHeaderFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers the root at index 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FlightHeaderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since no observable values are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (FlightHeaderView) bindings[3]
            , (LinearLayout) bindings[2]
            , (FragmentContainerView) bindings[1]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then `setRootTag` stores this binding on the root so the view can
        // later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x1` is the only flag (flag 0). Once it is set, `hasPendingBindings` reports
                // true until `executeBindings` clears it.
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
        // Reports success for any variable id without storing the value, as no variables exist
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never sets a flag or asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
