/*
 * Binds the notifications screen layout to its superclass fields. The public constructor has
 * mapBindings collect the root frame, list, label and progress views into a four-slot array, and
 * the private constructor hands them to the superclass. No variables or observable fields are
 * bound, so executeBindings only clears the dirty flags that invalidateAll sets, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public class ActivityNotificationsBindingImpl extends RecyclerProgressBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the array mapBindings returns. Slot 0 holds the root
     * frame, so these slots run 1 to 3 and the array size passed below is 4.
     */
    @Nullable
    private static final SparseIntArray sViewIdsToIndex = new SparseIntArray();

    static {
        sViewIdsToIndex.put(R.id.list, 1);

        sViewIdsToIndex.put(R.id.listLabel, 2);

        sViewIdsToIndex.put(R.id.listProgress, 3);
    };

    @NonNull
    private final FrameLayout mRootFrame;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true until the first
     * executeBindings. Any nonzero value counts as a pending rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIdsToIndex));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange never has anything to handle. The
        // three mapped views go in slot order 1, 2, 3.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressView) bindings[3]
        );

        this.mRootFrame = (FrameLayout) bindings[0];
        // Clears the tag on the root frame once mapBindings has located the views.
        this.mRootFrame.setTag(null);

        this.setRootTag(root);

        // Runs after the views are stored, so the first requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

}
