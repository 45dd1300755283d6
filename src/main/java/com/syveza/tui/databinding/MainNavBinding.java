/*
 * Data-binding implementation for the main navigation layout: it maps the layout's views by id
 * once at construction and passes them to the MainNavigationBinding superclass. With no variables
 * or observed fields handled here, binding work reduces to a single dirty flag that invalidateAll
 * sets and executeBindings clears, and hasPendingBindings reports whether it is set.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syveza.tui.R;

public class MainNavBinding extends MainNavigationBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final  SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is left for the
        // root layout, which is why five slots are requested below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.navHostContainer, 1);
        viewIdMap.put(R.id.bottomNavContainer, 2);
        viewIdMap.put(R.id.bottomNavigation, 3);
        viewIdMap.put(R.id.bottomNavDivider, 4);
    }

    @NonNull
    private final  ConstraintLayout rootLayout;

    public MainNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts,
                viewIdMap));
    }

    private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order, so each index must stay matched to the id it was mapped from in viewIdMap.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[3]
                , (FrameLayout) bindings[2]
                , (View) bindings[4]
                , (FragmentContainerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll then schedules the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private long dirtyFlags = 0xffffffffffffffffL;
}
