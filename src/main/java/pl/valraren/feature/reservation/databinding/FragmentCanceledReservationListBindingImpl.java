/*
 * Connects the canceled-reservation layout to a CanceledReservationListViewModel through dirty
 * flags. setViewModel and view-state emissions set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags, reads the current view state, and pushes the
 * list items and the error screen's heading, subheading, image and visibility into the views. The
 * view-state StateFlow is tracked as local field 0, so each new emission sets flag 0x1 and
 * triggers the same refresh.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class FragmentCanceledReservationListBindingImpl extends FragmentCanceledReservationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final pl.valraren.library.design.screenstate.ScreenState mboundView2;

    public FragmentCanceledReservationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into an array by slot: 0 is the root
        // FrameLayout, 1 is the RecyclerView and 2 is the ScreenState.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCanceledReservationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, which the view-state StateFlow uses as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.canceledReservationsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (pl.valraren.library.design.screenstate.ScreenState) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views reflect the view model before any change
        // notification arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it replaces any pending bits. The 0x7 mask in
                // executeBindings still matches, so everything is rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, which tells callers the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.list.canceled.CanceledReservationListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.list.canceled.CanceledReservationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 records the view model change. notifyPropertyChanged then informs listeners
            // of the bindable property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view-state StateFlow registered in executeBindings; any
                // other id is ignored.
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.list.canceled.CanceledReservationListViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.list.canceled.CanceledReservationListViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change (BR._all) marks the view state dirty; returning true tells
        // the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        pl.valraren.feature.reservation.list.canceled.CanceledReservationListViewModel viewModel = mViewModel;
        int viewModelViewStateErrorScreenStateImageResId = 0;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.list.canceled.CanceledReservationListViewState> viewModelViewState = null;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.reservation.list.canceled.model.CanceledReservationCardUiModel>> viewModelViewStateCanceledReservations = null;
        pl.valraren.feature.reservation.list.canceled.CanceledReservationListViewState viewModelViewStateGet = null;
        boolean viewModelViewStateErrorScreenStateVisible = false;

        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three flags, so any change re-reads the whole chain. For example, a new
        // emission sets 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
            // Registers the StateFlow as local field 0 so its later emissions reach onFieldChange.
            // This runs on every pass, including when the flow is null.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGet = viewModelViewState.getValue();
                }


                // If the view model, its flow or the flow's value is null, the defaults remain: a
                // null item list, resource ids of 0 and the error screen hidden.
                if (viewModelViewStateGet != null) {
                    // read viewModel.viewState.errorScreenStateSubheadingTextResId
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateGet.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.errorScreenStateHeadingTextResId
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateGet.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.canceledReservations
                    viewModelViewStateCanceledReservations = viewModelViewStateGet.getCanceledReservations();
                    // read viewModel.viewState.errorScreenStateVisible
                    viewModelViewStateErrorScreenStateVisible = viewModelViewStateGet.isErrorScreenStateVisible();
                    // read viewModel.viewState.errorScreenStateImageResId
                    viewModelViewStateErrorScreenStateImageResId = viewModelViewStateGet.getErrorScreenStateImageResId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.canceledReservationsRecyclerView, viewModelViewStateCanceledReservations, false);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.mboundView2, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsImage(this.mboundView2, viewModelViewStateErrorScreenStateImageResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView2, viewModelViewStateErrorScreenStateVisible);
            // A null string is passed, so the subheading comes from the resource id alone.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.mboundView2, (java.lang.String) null, viewModelViewStateErrorScreenStateSubheadingTextResId);
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll overwrites it with 0x4
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
