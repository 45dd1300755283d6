/*
 * Connects the views of a RelativeLayout-rooted layout to an AddChooseSeatUpsellViewModel, and the
 * progress view is the only one driven by data. setViewModel, or a change in the observed progress
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock. It then re-registers the observer on the current view model's
 * progress LiveData and passes that value to the progress view. The constructor maps the views
 * from the root once, by index, and ends with invalidateAll so that the first pass runs.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.syveza.tui.ui.seatmap.StaticDrawerView;

import pl.valraren.app.binding.BindingAdapters;
import pl.valraren.app.ui.addchooseseatupsell.AddChooseSeatUpsellViewModel;
import pl.valraren.library.design.progress.ProgressView;

public class AddChooseSeatUpsellBindingImpl extends AddChooseSeatUpsellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that the constructor reads. Slots 0 and 1
        // are absent here: the root sits at slot 0, and the progress view at slot 1 is reached
        // through its binding tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syveza.tui.R.id.toolbarInclude, 2);
        sViewsWithIds.put(com.syveza.tui.R.id.contentContainer, 3);
        sViewsWithIds.put(com.syveza.tui.R.id.drawer, 4);
        sViewsWithIds.put(com.syveza.tui.R.id.topView, 5);
        sViewsWithIds.put(com.syveza.tui.R.id.close, 6);
        sViewsWithIds.put(com.syveza.tui.R.id.headerContainer, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public AddChooseSeatUpsellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root, the progress view and the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddChooseSeatUpsellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, which matches
        // localFieldId 0 used for the progress LiveData. Slot 2 holds the included toolbar's root,
        // and it is bound only when present.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (bindings[2] != null) ? ToolbarSubtitleBinding.bind((View) bindings[2]) : null
                , (ProgressView) bindings[1]
                , (LinearLayout) bindings[6]
                , (StaticDrawerView) bindings[4]
                , (View) bindings[7]
                , (View) bindings[5]
        );
        this.progress.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Without this, the first executeBindings would not run, and the progress view would keep
        // its layout state until setViewModel is called.
        invalidateAll();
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
            // Bit 0x4 is set only here. Both checks in executeBindings test the mask 0x7, which
            // covers it, so a full invalidate always re-reads the progress.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the progress LiveData registered in executeBindings; any other
                // id is ignored.
                return onProgressChanged((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // Marks the progress binding dirty when the progress LiveData changes
    private boolean onProgressChanged(MediatorLiveData<Boolean> progress, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted, the same id that setViewModel announces. A value of
        // another type under that id fails the cast with ClassCastException.
        if (40 == variableId) {
            setViewModel((AddChooseSeatUpsellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddChooseSeatUpsellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 records a new view model, so the next pass reads that model's progress
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("RedundantCast")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during the pass therefore sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressGetValue = false;
        AddChooseSeatUpsellViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.progress
            LiveData<Boolean> progress = null;
            if (viewModel != null) {
                progress = viewModel.getProgress();
            }
            // Re-registering at slot 0 moves the observer to the current LiveData. With no view
            // model it passes null, which drops the previous observation.
            updateLiveDataRegistration(0, progress);

            // safeUnbox turns a null value, or a missing LiveData, into false, so the progress
            // view gets false until a true value arrives.
            progressGetValue = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.showProgress(this.progress, progressGetValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
