/*
 * Data-binding implementation of the activity header for a dialog layout with a RelativeLayout
 * root and no variables. The public constructor maps the layout into a seven-slot array. The
 * private constructor hands slots 2 to 6 to the superclass, binding the included price summary
 * only when it is present, and keeps slots 0 and 1 as the root and content layouts. Dirty-flag
 * handling is minimal: invalidateAll sets the flag and executeBindings clears it, because there
 * are no expressions to evaluate.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public class ToolbarDialogBinding extends ActivityHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout contentLayout;

    // CHECKSTYLE:OFF
    @SuppressWarnings("PMD.UnnecessaryConstructor")
    public ToolbarDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: indices 0 and 1 hold the tagged root and content layouts, and
        // indices 2 to 6 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    // CHECKSTYLE:ON
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ToolbarDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 may be null when no view with the price_summary ID exists. In that case the
        // superclass receives null instead of a nested binding.
        super(bindingComponent, root, 0
                , (bindings[2] != null) ? PriceSummaryBinding2.bind((View) bindings[2]) : null
                , (ArrowButton) bindings[5]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[6]
        );
        // The initial -1 marks every bit dirty until invalidateAll below resets the flags to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The content layout has no entry in viewIdMap, so it reaches slot 1 through its binding
        // tag. That tag is cleared once it is captured.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This schedules the first rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    static {
        includedLayouts = null;
        // Only the five ID-addressed views are listed, with indices 2 to 6 matching the casts in
        // the private constructor. Changing an index here requires changing the matching slot
        // there.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.price_summary, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.toolbar_title, 4);
        viewIdMap.put(R.id.toolbar_arrow_button, 5);
        viewIdMap.put(R.id.toolbar_divider, 6);
    }
}
