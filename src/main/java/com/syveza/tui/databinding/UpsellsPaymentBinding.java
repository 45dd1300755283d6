/*
 * Binds the upsells payment layout to its superclass fields. mapBindings fills a four-slot array
 * with the root and three mapped views, and the private constructor passes them on in the order
 * the superclass expects. The only variable is the view model, set through setVariable or
 * setViewModel and kept in the inherited field. executeBindings applies nothing and only resets
 * the dirty flags that invalidateAll raises.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPaymentViewModel;

public class UpsellsPaymentBinding extends ReservationUpsellsPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot, 1 to 3, in the array from mapBindings, with slot 0 holding
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.upsellsScroll, 1);

        sViewsWithIds.put(R.id.upsellsContent, 2);

        sViewsWithIds.put(R.id.upsellsFooter, 3);
    };

    /**
     * Starts at -1 with all bits set, so a rebind counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public UpsellsPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    private UpsellsPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3 goes first, then slot 2, then the root in
        // slot 0, then the scroll view in slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (ScrollView) bindings[1]
        );

        // Clears the tag on this superclass view once mapBindings has located the views.
        this.thirdLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReservationUpsellsPaymentViewModel aViewModel) {
        // Only stores the model. It sets no dirty flag and requests no rebind, so no view changes
        // on its own.
        this.viewModel = aViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        // 40 is the generated variable id of the view model
        if (40 == variableId) {
            // The cast throws ClassCastException when the value is not this view model type, while
            // null passes through and clears the field.
            setViewModel((ReservationUpsellsPaymentViewModel) value);

        } else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }

        return variableSet;
    }

}
