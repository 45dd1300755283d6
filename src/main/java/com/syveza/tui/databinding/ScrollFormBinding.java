/*
 * Concrete data binding that supplies the views of a scrolling form to ContentLayoutBinding. The
 * public constructor gathers the root and four id-mapped views into a five-slot array with
 * ViewDataBinding.mapBindings. The private constructor passes slots 1 to 4 to the superclass and
 * keeps slot 0, a NestedScrollView, as the root. Its dirty flag is set on construction and by
 * invalidateAll, and it is cleared by executeBindings, which updates no views.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

public class ScrollFormBinding extends ContentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final NestedScrollView mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers are array indices, and slot 0 is the root. For example, scroll_divider goes
        // to slot 3 and is passed as the plain View argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 1);
        sViewsWithIds.put(R.id.scroll_section_top, 2);
        sViewsWithIds.put(R.id.scroll_divider, 3);
        sViewsWithIds.put(R.id.scroll_section_bottom, 4);
    }

    public ScrollFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: container, divider, top section,
        // bottom section. That is not slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (View) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                );
        // Every bit is set so the binding is dirty from the start; invalidateAll then narrows it
        // to bit 0 and requests a rebind.
        this.mDirtyFlags = -1L;
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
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
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
