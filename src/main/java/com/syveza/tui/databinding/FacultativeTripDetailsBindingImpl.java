/*
 * Data-binding implementation for the facultative trip details screen; it shows or hides
 * progressView according to the view model's isLoading LiveData. The dirty bits are 0x1 when the
 * observed LiveData changed, 0x2 when a new view model was set, and 0x4 for a full invalidate. Any
 * of them (mask 0x7) makes executeBindings read viewModel.isLoading again, register it as local
 * field 0, and pass the unboxed value to BindingAdapters.showHide. LiveData changes come back
 * through onFieldChange into onLoadingChanged, which sets bit 0x1 so that the next pass applies
 * the new value.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.syveza.tui.R;

import pl.valraren.app.binding.BindingAdapters;
import pl.valraren.app.ui.facultative.FacultativeTripDetailsViewModel;
import pl.valraren.library.design.progress.ProgressView;

public class FacultativeTripDetailsBindingImpl extends FacultativeTripDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) and slot 1 (progressView) come from layout tags, so only the seven
        // remaining ids, 2 to 8, are listed here, and mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.detailsLayout, 2);
        sViewsWithIds.put(R.id.drawerLayout, 3);
        sViewsWithIds.put(R.id.facultativeToolbar, 4);
        sViewsWithIds.put(R.id.facultativeToolbarTitle, 5);
        sViewsWithIds.put(R.id.loadingLayout, 6);
        sViewsWithIds.put(R.id.navigationView, 7);
        sViewsWithIds.put(R.id.overlay, 8);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public FacultativeTripDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FacultativeTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the isLoading LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (ProgressView) bindings[1], (LinearLayout) bindings[2], (Toolbar) bindings[4], (TextView) bindings[5], (View) bindings[7]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any fieldId other than 0 is left unhandled and returns false, so no rebind is marked for it.
     */
    private boolean onLoadingChanged(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // set bits again and trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueBooleanValueUnboxed = false;
        FacultativeTripDetailsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registering even a null LiveData replaces the earlier registration, so swapping or
            // clearing the view model stops observing the old LiveData.
            updateLiveDataRegistration(0, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }


            // read safeUnbox(viewModel.isLoading.getValue())
            viewModelIsLoadingGetValueBooleanValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        // A null view model, a null LiveData or a null value all unbox to false, so in each of
        // those cases showHide receives false.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.showHide(this.progressView, viewModelIsLoadingGetValueBooleanValueUnboxed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4, instead of or-ing it in, still hits the 0x7 mask, so the whole view
            // is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the id of the viewModel variable
        if (40 == variableId) {
            // A null variable is accepted and clears the view model. Any other type throws
            // ClassCastException.
            setViewModel((FacultativeTripDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FacultativeTripDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told that property 40 (viewModel) changed, and then a rebind is scheduled
        // so that bit 0x2 gets applied.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked cast holds because local field 0 is registered only with the
                // isLoading LiveData.
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
}
