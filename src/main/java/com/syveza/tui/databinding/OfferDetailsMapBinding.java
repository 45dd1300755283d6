/*
 * Concrete data binding that hands the views of a map screen to MapNearbyPlaceDetailsBinding. The
 * public constructor gathers the root and ten id-mapped views into one array with
 * ViewDataBinding.mapBindings. The private constructor passes slots 1 to 10 to the superclass and
 * keeps slot 0 as the root. A single dirty bit tracks pending work: construction and invalidateAll
 * set it and request a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syveza.tui.R;

import pl.valraren.app.components.offer.MapNearbyPlaceDetailsView;

public class OfferDetailsMapBinding extends MapNearbyPlaceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is reserved for the
        // root. For example, R.id.map_fab goes to slot 6 and is cast to FloatingActionButton in
        // the superclass call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_toolbar, 1);
        sViewsWithIds.put(R.id.map_toolbar_title, 2);
        sViewsWithIds.put(R.id.map_container, 3);
        sViewsWithIds.put(R.id.map_checkbox, 4);
        sViewsWithIds.put(R.id.map_button_container, 5);
        sViewsWithIds.put(R.id.map_fab, 6);
        sViewsWithIds.put(R.id.map_secondary_fab, 7);
        sViewsWithIds.put(R.id.map_divider, 8);
        sViewsWithIds.put(R.id.map_overlay_container, 9);
        sViewsWithIds.put(R.id.nearby_place_details, 10);
    }

    public OfferDetailsMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids registered above. sIncludes is null, so
        // mapBindings resolves no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OfferDetailsMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares, not in slot order.
        // The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[5]
                , (FloatingActionButton) bindings[6]
                , (MapNearbyPlaceDetailsView) bindings[10]
                , (CheckBox) bindings[4]
                , (FloatingActionButton) bindings[7]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[8]);
        // Starts with every bit set so the binding counts as dirty even before invalidateAll
        // narrows the flags to bit 0.
        this.mDirtyFlags = -1L;
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // setRootTag stores this binding on root so it can be found from the view later.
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
            // The flags are read under the same lock that guards their writes in invalidateAll and
            // executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work done; there are no stored values to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
