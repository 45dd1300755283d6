/*
 * Binds the complaint history layout to a ComplaintHistoryViewModel. It captures the layout's
 * views and observes the model's viewState StateFlow. On each rebind it pushes the current state's
 * complaint list into the RecyclerView and sets the visibility and texts of the loading and
 * state-screen views. Dirty flags, guarded by synchronizing on this binding, record whether the
 * flow emitted, the model changed or everything was invalidated. The navbar's navigation icon
 * reaches navigateUp through one callback wrapper.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.complaint.BR;
import pl.valraren.feature.complaint.R;

public class FragmentComplaintHistoryBindingImpl extends FragmentComplaintHistoryBinding implements pl.valraren.feature.complaint.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * scroll_view and scrollable_container have no binding expressions, so mapBindings finds them
     * by id and places them in slots 5 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.scrollable_container, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Wraps this binding as the Function0 for the navbar icon. Invoking it returns to
     * _internalCallbackInvoke with source id 1.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback12;

    public FragmentComplaintHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the root in slot 0, four tagged views in slots 1 to 4, and the two
        // id-only views in slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentComplaintHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the viewState flow, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (pl.valraren.library.design.screenstate.ScreenState) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // Clears the marker tags on the captured views. scrollView and scrollableContainer are
        // skipped because they were found by id.
        this.loading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.screenState.setTag(null);
        this.topNavbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new pl.valraren.feature.complaint.generated.callback.Function0(this, 1);
        // Schedules the first full bind. mCallback12 is created just before this because the 0x4
        // pass attaches it.
        invalidateAll();
    }

    /**
     * Sets flags to 0x4 only. That bit lies inside the 0x7 mask, so a full invalidation refreshes
     * every value and also attaches the navbar callback.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever a flag is waiting for the next executeBindings pass.
     */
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
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.complaint.history.ComplaintHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 0x2, then notifies observers and schedules a rebind. That
     * rebind moves the flow observation to the new model's viewState. The navbar callback is not
     * attached again; it reads mViewModel when fired.
     */
    @Override
    public void setViewModel(@Nullable pl.valraren.feature.complaint.history.ComplaintHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the viewState flow; a change reported for any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.history.ComplaintHistoryViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.history.ComplaintHistoryViewState> ViewModelViewState, int fieldId) {
        // A whole-value emission (BR._all) sets flag 0x1 and returns true, so the runtime
        // schedules a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        pl.valraren.feature.complaint.history.ComplaintHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Handles taps on the navbar icon. sourceId is ignored because this is the only callback
        // here, and a null view model makes the tap a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.navigateUp();
        }
        // Returns null in place of the Kotlin Unit result.
        return null;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so updates arriving mid-pass are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.viewState.value.complaintList
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.complaint.history.model.ComplaintDocumentUiModel>> viewModelViewStateComplaintList = null;
        // viewModel.viewState.value.screenStateHeadingTextResId
        int viewModelViewStateScreenStateHeadingTextResId = 0;
        // viewModel.viewState
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.history.ComplaintHistoryViewState> viewModelViewState = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.valraren.feature.complaint.history.ComplaintHistoryViewModel viewModel = mViewModel;
        // viewModel.viewState.value.screenStateSubheadingTextResId
        int viewModelViewStateScreenStateSubheadingTextResId = 0;
        // viewModel.viewState.value.isStateScreenVisible
        boolean viewModelViewStateIsStateScreenVisible = false;
        // viewModel.viewState.value
        pl.valraren.feature.complaint.history.ComplaintHistoryViewState viewModelViewState2 = null;
        // viewModel.viewState.value != null
        boolean viewModelViewStateValueJavaLangObjectNull = false;
        // viewModel.viewState.value.isLoadingVisible
        boolean viewModelViewStateIsLoadingVisible = false;

        // Any of the three flags triggers a full re-read of the state. Each local keeps its
        // default when the view model, its flow or the flow's value is null.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }

                // Observes the current flow as field 0. Passing null drops any previously observed
                // flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                // read viewModel.viewState.value
                viewModelViewState2 = viewModelViewState != null ? viewModelViewState.getValue() : null;
                // read viewModel.viewState.value != null
                viewModelViewStateValueJavaLangObjectNull = (viewModelViewState2) != (null);
                if (viewModelViewStateValueJavaLangObjectNull) {


                    // read viewModel.viewState.value.screenStateHeadingTextResId
                    viewModelViewStateScreenStateHeadingTextResId = viewModelViewState2.getScreenStateHeadingTextResId();
                    // read viewModel.viewState.value.screenStateSubheadingTextResId
                    viewModelViewStateScreenStateSubheadingTextResId = viewModelViewState2.getScreenStateSubheadingTextResId();
                    // read viewModel.viewState.value.isStateScreenVisible
                    viewModelViewStateIsStateScreenVisible = viewModelViewState2.isStateScreenVisible();
                    // read viewModel.viewState.value.isLoadingVisible
                    viewModelViewStateIsLoadingVisible = viewModelViewState2.isLoadingVisible();
                    // read viewModel.viewState.value.complaintList
                    viewModelViewStateComplaintList = viewModelViewState2.getComplaintList();
                }
        }

        // With no state, every value is at its default: loading and screenState are gone, and
        // bindRecyclerViewItems receives a null list with 0 for both screen-state resource ids.
        if ((0x7L & dirtyFlags) != 0) {

                // read ViewBinding.bindsVisibleOrGone(loading, viewModel.viewState.value.isLoadingVisible)
                pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateIsLoadingVisible);
                // read RecyclerViewBinding.bindRecyclerViewItems(recyclerView, viewModel.viewState.value.complaintList, false)
                pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.recyclerView, viewModelViewStateComplaintList,
                    false);

                // read ScreenStateBinding.bindsHeadingResId(screenState, viewModel.viewState.value.screenStateHeadingTextResId)
                pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.screenState, viewModelViewStateScreenStateHeadingTextResId);
                // read ViewBinding.bindsVisibleOrGone(screenState, viewModel.viewState.value.isStateScreenVisible)
                pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.screenState, viewModelViewStateIsStateScreenVisible);
                // read ScreenStateBinding.bindsSubheadingOrSubheadingResId(screenState, null, viewModel.viewState.value.screenStateSubheadingTextResId)
                pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.screenState, null, viewModelViewStateScreenStateSubheadingTextResId);
        }
        // Runs only on full invalidation, which attaches the navbar icon callback.
        if ((dirtyFlags & 0x4L) != 0) {


                pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, mCallback12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
