/*
 * Wires the historical-reservation list layout to the view model's StateFlow view state. The
 * layout has 4 view slots and no included layouts. A new view model, invalidation or a state
 * emission sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags, reads the current state once, and pushes the reservations list, the loading
 * visibility, and the error screen's heading, image, subheading and visibility. Every read and
 * write of the flags happens under the instance lock.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;

public class FragmentHistoricalReservationListBindingImpl extends FragmentHistoricalReservationListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no child binding to forward invalidation, lifecycle or
        // execution to.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout layoutRoot;
    @NonNull
    private final pl.valraren.library.design.screenstate.ScreenState errorScreenState;

    public FragmentHistoricalReservationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array. Slot 0 is the root, and slots 1 to 3 hold the list,
        // the error screen and the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHistoricalReservationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view-state StateFlow at local id 0. Slot 1 becomes the
        // RecyclerView and slot 3 becomes the loading view.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        // Clears the tag used during mapping, now that the binding keeps direct references to the
        // view.
        this.historicalReservationsRecyclerView.setTag(null);
        this.loading.setTag(null);
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.errorScreenState = (pl.valraren.library.design.screenstate.ScreenState) bindings[2];
        this.errorScreenState.setTag(null);
        // Attaches this binding to the root view so a later bind or lookup on it finds this
        // instance.
        setRootTag(root);
        // Called after all fields are set, so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because any bit within the 0x7 mask forces a full
                // rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child binding, pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.list.historical.HistoricalReservationListViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.list.historical.HistoricalReservationListViewModel ViewModel) {
        // Stores the new instance before flagging it, so the scheduled pass reads it. Null leads
        // to default values in every view.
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
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.list.historical.HistoricalReservationListViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.list.historical.HistoricalReservationListViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change sets 0x1. Any other field id is ignored.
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
        // The flags are copied and cleared together under the lock, so an emission during this
        // pass sets new bits and causes a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Resource ids start at 0 and booleans at false. When no state is available, the binders
        // receive these values and the loading and error views are hidden.
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.reservation.list.historical.model.HistoricalReservationCardUiModel>> viewModelViewStateHistoricalReservations = null;
        pl.valraren.feature.reservation.list.historical.HistoricalReservationListViewModel viewModel = mViewModel;
        boolean viewModelViewStateIsErrorScreenStateVisible = false;
        boolean viewModelViewStateIsLoadingVisible = false;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        int viewModelViewStateErrorScreenStateImageResId = 0;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.list.historical.HistoricalReservationListViewState> viewModelViewState = null;
        pl.valraren.feature.reservation.list.historical.HistoricalReservationListViewState viewModelViewStateGetValue = null;

        // Flag 0x1, 0x2 or 0x4 each cause the same full read of the state. For example, a state
        // emission alone gives dirtyFlags 0x1, which passes the mask.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even with a null flow, so the observer at slot 0 always tracks the current
                // view model's flow and not an earlier one.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }

                // A null state skips every getter, leaving the defaults above in place.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().errorScreenStateSubheadingTextResId
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateGetValue.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.getValue().historicalReservations
                    viewModelViewStateHistoricalReservations = viewModelViewStateGetValue.getHistoricalReservations();
                    // read viewModel.viewState.getValue().isErrorScreenStateVisible
                    viewModelViewStateIsErrorScreenStateVisible = viewModelViewStateGetValue.isErrorScreenStateVisible();
                    // read viewModel.viewState.getValue().isLoadingVisible
                    viewModelViewStateIsLoadingVisible = viewModelViewStateGetValue.isLoadingVisible();
                    // read viewModel.viewState.getValue().errorScreenStateHeadingTextResId
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateGetValue.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.getValue().errorScreenStateImageResId
                    viewModelViewStateErrorScreenStateImageResId = viewModelViewStateGetValue.getErrorScreenStateImageResId();
                }
        }
        // All binders run with whatever was read or defaulted, so a missing state also resets the
        // list and the error screen.
        if ((dirtyFlags & 0x7L) != 0) {
            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.historicalReservationsRecyclerView, viewModelViewStateHistoricalReservations, false);
            // Loading visibility comes only from isLoadingVisible, separate from the error
            // screen's own flag.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateIsLoadingVisible);
            // The heading and the image each come from their own resource id in the state.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.errorScreenState, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsImage(this.errorScreenState, viewModelViewStateErrorScreenStateImageResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.errorScreenState, viewModelViewStateIsErrorScreenStateVisible);
            // The text argument is null, so the subheading can come only from the resource id.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.errorScreenState, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
