/*
 * Data-binding implementation for a dialog header layout that declares no variables and observes
 * no fields. The public constructor gathers the layout's views into a four-slot array. The private
 * constructor passes slots 1 to 3 to the superclass as button, header and content, keeps slot 0 as
 * the root layout, and marks the binding dirty. executeBindings only clears that flag, since there
 * is nothing to write into the views.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.dialog.DialogHeader;

public class DialogHeader2BindingImpl extends DialogHeader2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    // CHECKSTYLE:OFF
    @SuppressWarnings("PMD.UnnecessaryConstructor")
    public DialogHeader2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers index 0 for the tagged root plus indices 1 to 3, which viewIdMap
        // assigns by view ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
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
            // This is true from invalidateAll until the next executeBindings resets the flag to 0.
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
        // Any variable ID is reported as accepted, although no value is stored or bound.
        return true;
    }

    private DialogHeader2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (ArrowButton) bindings[3]
                , (DialogHeader) bindings[1]
                , (LinearLayout) bindings[2]
        );
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag used while mapping is cleared, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This changes dirtyFlags from its initial -1 to 1 and requests a rebind, so the first
        // frame runs executeBindings.
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dialog_header, 1);
        viewIdMap.put(R.id.dialog_content, 2);
        viewIdMap.put(R.id.dialog_button, 3);
    }
}
