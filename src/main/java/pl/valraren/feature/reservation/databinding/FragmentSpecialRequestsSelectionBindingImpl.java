/*
 * Keeps the suggestions list in step with SpecialRequestsSelectionViewModel by observing its
 * view-state StateFlow. Three things each set a bit in mDirtyFlags and request a rebind: setting
 * the model, an emission from that flow, and invalidateAll. executeBindings then takes and clears
 * those bits under the lock. When any bit in 0x7 is set, it re-registers the flow as observed
 * field 0 and hands the state's request groups to the RecyclerView in one step, so there is no
 * per-field update path.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;

public class FragmentSpecialRequestsSelectionBindingImpl extends FragmentSpecialRequestsSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the app bar and toolbar are located by id, in slots 2 and 3. Slot 0 (the root) and slot
     * 1 (the RecyclerView) are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.special_request_selection_toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: view state, 0x2: view model, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentSpecialRequestsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialRequestsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices must follow the base constructor's parameter order: app bar, toolbar,
        // then the RecyclerView, which sits in slot 1 even though it is the last argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (pl.valraren.library.design.toolbar.CustomToolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.suggestionsRecyclerView.setTag(null);
        setRootTag(root);
        // Sets the pending bits to 0x4 so the first pass runs even without a view model; the
        // RecyclerView then receives a null list.
        invalidateAll();
    }

    /**
     * Overwriting pending bits with 0x4 loses nothing, since any bit in 0x7 triggers the same full
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Any id other than BR.viewModel leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model is stored before the dirty bit is set. Its flow replaces the previously
     * observed one only during the next pass.
     */
    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewState> ViewModelViewState, int fieldId) {
        // An emission reported as BR._all sets 0x1 and returns true so a rebind is scheduled; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Because the bits are snapshotted and cleared under the lock, bits set while the pass runs
     * are kept for the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewModel viewModel = mViewModel;
        java.util.List<pl.valraren.core.platform.recyclerview.NestedRecyclerItem<pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestGroupUiModel, pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestUiModel>> viewModelViewStateValueGetRequestGroups = null;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewState> ViewModelViewState = null;
        pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewState viewModelViewStateValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    ViewModelViewState = viewModel.getViewState();
                }
                // When no model is set the flow is null, and passing null removes the observation,
                // so an old model can no longer trigger rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelViewState);


                if (ViewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = (pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewState) ViewModelViewState.getValue();
                }


                // If the model, the flow or its value is null, the list passed on is null.
                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.getValue().getRequestGroups()
                    viewModelViewStateValueGetRequestGroups = viewModelViewStateValue.getRequestGroups();
                }
        }
        // The groups list is handed to bindNestedRecyclerViewItems as read, null included.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.core.platform.recyclerview.NestedRecyclerViewBinding.bindNestedRecyclerViewItems(this.suggestionsRecyclerView, viewModelViewStateValueGetRequestGroups);
        }
    }
}
