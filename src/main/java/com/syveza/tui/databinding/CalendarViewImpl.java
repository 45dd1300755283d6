/*
 * Concrete binding for the calendar configurator with no variables and nothing observed, so its
 * only work is wiring the found views into the superclass fields. mapBindings collects the views
 * into an array; slots 1 to 9 go to the superclass, and slot 0, the root LinearLayout, stays here.
 * The dirty flags only record whether a first pass is still pending.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

/**
 * Generated implementation with no binding variables; it only maps the views with ids to fields
 * and clears dirty flags.
 */
public class CalendarViewImpl extends CalendarView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that mapBindings fills with that view; slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.airportSpinner, 2);
        sViewsWithIds.put(R.id.durationSpinner, 3);
        sViewsWithIds.put(R.id.attendantsSpinner, 4);
        sViewsWithIds.put(R.id.calendarArrowLeft, 5);
        sViewsWithIds.put(R.id.calendarTitle, 6);
        sViewsWithIds.put(R.id.calendarArrowRight, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.loadingView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CalendarViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no LiveData or observable is registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.syveza.tui.ui.home.CustomSpinnerView) bindings[2]
            , (com.syveza.tui.ui.home.CustomSpinnerView) bindings[3]
            , (com.syveza.tui.ui.home.CustomSpinnerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (pl.valraren.library.design.progress.ProgressView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root view; its tag is cleared before setRootTag tags it with this binding,
        // so these two calls must keep this order.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough, since hasPendingBindings only tests for zero and
                // executeBindings clears the whole field.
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
            // No variables are declared, so every id is reported as set and the value is ignored.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so the pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
