/*
 * Binds the reservation-transfer dialog layout to a ReservationTransferViewModel. It maps eight
 * views from the inflated root and records what changed in a dirty-flag bitmask. setViewModel,
 * invalidateAll and onFieldChange only set bits and request a rebind. executeBindings later takes
 * and clears those bits under the instance lock, reads the current value of the view model's
 * viewState StateFlow, and writes the title, bus stops, transfer list, visibilities, error texts
 * and offline banner into the views. A click on the navbar's navigation icon goes through the
 * Function0 callback object with source id 1 into _internalCallbackInvoke, which calls navigateUp
 * on whatever view model is set at click time.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;

/**
 * Implements the Function0 listener so the callback object built in the constructor can route the
 * navigation-icon click back into _internalCallbackInvoke.
 */
public class FragmentDialogReservationTransferBindingImpl extends FragmentDialogReservationTransferBinding implements pl.valraren.feature.reservation.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds every view through its binding tag rather
        // than through included layouts or id-only lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Receives the screen title and the navigation-icon click callback.
     */
    @NonNull
    private final pl.valraren.library.design.navbar.TopNavbar mboundView1;
    /**
     * Content container whose visibility follows screenContentVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * Error screen whose visibility, heading and subheading all come from the view state.
     */
    @NonNull
    private final pl.valraren.library.design.screenstate.ScreenState mboundView6;

    // callback functions
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback14;

    /* dirty flags
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): everything, set by invalidateAll
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 8 slots (0 to 7), and the private constructor's casts depend
     * on that exact slot layout.
     */
    public FragmentDialogReservationTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogReservationTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared: id 0, the viewState StateFlow. The base class
        // keeps busRoute from slot 5, loading from slot 7 and outdatedDataBanner from slot 3 as
        // public fields.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.busroute.BusRoute) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (pl.valraren.library.design.banner.Banner) bindings[3]
            );
        // Clearing each view's tag removes the marker that mapBindings used to locate it.
        this.busRoute.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (pl.valraren.library.design.navbar.TopNavbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (pl.valraren.library.design.screenstate.ScreenState) bindings[6];
        this.mboundView6.setTag(null);
        this.outdatedDataBanner.setTag(null);
        // Links this binding to the root view so later lookups on that root return this instance.
        setRootTag(root);
        // listeners
        mCallback14 = new pl.valraren.feature.reservation.generated.callback.Function0(this, 1);
        // Runs last, after mCallback14 exists, so the first executeBindings pass, which sees bit
        // 0x4, can attach the callback to the navbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because both the 0x7 and the
                // 0x4 masks in executeBindings include it, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit counts as pending. The field starts at -1 (all bits set), so the answer
        // is true even before the constructor's invalidateAll.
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
        // Only the viewModel variable belongs to this layout. Any other id returns false without
        // changing state.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.details.transfer.ReservationTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.details.transfer.ReservationTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs bit 0x2 so bits already pending from a state emission or from invalidateAll are
            // kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the @Bindable viewModel property that it changed before the views are
        // rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StateFlow registered in executeBindings. Other ids return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.transfer.ReservationTransferViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.transfer.ReservationTransferViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true makes the base class
        // request a rebind.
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
        // Snapshot and clear happen together under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, its flow, the state value
        // or the offline message is null: for example, a null view model binds a null title, false
        // visibilities and resource id 0.
        java.util.List<pl.valraren.library.design.busroute.model.BusStopModel> javaLangObjectNullViewModelViewStateBusStopList = null;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.transfer.ReservationTransferViewState> viewModelViewState = null;
        pl.valraren.feature.reservation.details.transfer.ReservationTransferViewModel viewModel = mViewModel;
        java.lang.String javaLangObjectNullViewModelViewStateTitle = null;
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        boolean viewModelViewStateErrorScreenStateVisible = false;
        boolean viewModelViewStateLoadingVisible = false;
        boolean viewModelViewStateScreenContentVisible = false;
        pl.valraren.feature.reservation.model.OfflineMessageUiModel javaLangObjectNullViewModelViewStateOfflineMessage = null;
        boolean javaLangObjectNullViewModelViewStateOfflineMessageVisible = false;
        int javaLangObjectNullViewModelViewStateOfflineMessageBodyResId = 0;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.reservation.details.transfer.model.ReservationTransferInfoUiModel>> javaLangObjectNullViewModelViewStateTransferInfoList = null;
        java.util.List<java.lang.String> javaLangObjectNullViewModelViewStateOfflineMessageBodyParams = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Runs even when the flow is null, so local field 0 always points at the current view
            // model's flow, or at nothing. Later emissions then reach onFieldChange with id 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


            if (viewModelViewState != null) {
                // read viewModel.viewState.value
                pl.valraren.feature.reservation.details.transfer.ReservationTransferViewState viewModelViewStateValue = viewModelViewState.getValue();


                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.value.busStopList
                    javaLangObjectNullViewModelViewStateBusStopList = viewModelViewStateValue.getBusStopList();
                    // read viewModel.viewState.value.errorScreenStateSubheadingTextResId
                    viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateValue.getErrorScreenStateSubheadingTextResId();
                    // read viewModel.viewState.value.errorScreenStateVisible
                    viewModelViewStateErrorScreenStateVisible = viewModelViewStateValue.isErrorScreenStateVisible();
                    // read viewModel.viewState.value.loadingVisible
                    viewModelViewStateLoadingVisible = viewModelViewStateValue.isLoadingVisible();
                    // read viewModel.viewState.value.title
                    javaLangObjectNullViewModelViewStateTitle = viewModelViewStateValue.getTitle();
                    // read viewModel.viewState.value.screenContentVisible
                    viewModelViewStateScreenContentVisible = viewModelViewStateValue.isScreenContentVisible();
                    // read viewModel.viewState.value.errorScreenStateHeadingTextResId
                    viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateValue.getErrorScreenStateHeadingTextResId();
                    // read viewModel.viewState.value.offlineMessage
                    javaLangObjectNullViewModelViewStateOfflineMessage = viewModelViewStateValue.getOfflineMessage();
                    // read viewModel.viewState.value.transferInfoList
                    javaLangObjectNullViewModelViewStateTransferInfoList = viewModelViewStateValue.getTransferInfoList();
                }


                // Without an offline message, the banner receives visible false, body resource id
                // 0 and null params.
                if (javaLangObjectNullViewModelViewStateOfflineMessage != null) {
                    // read viewModel.viewState.value.offlineMessage.visible
                    javaLangObjectNullViewModelViewStateOfflineMessageVisible = javaLangObjectNullViewModelViewStateOfflineMessage.isVisible();
                    // read viewModel.viewState.value.offlineMessage.bodyResId
                    javaLangObjectNullViewModelViewStateOfflineMessageBodyResId = javaLangObjectNullViewModelViewStateOfflineMessage.getBodyResId();
                    // read viewModel.viewState.value.offlineMessage.bodyParams
                    javaLangObjectNullViewModelViewStateOfflineMessageBodyParams = javaLangObjectNullViewModelViewStateOfflineMessage.getBodyParams();
                }
            }
        }

        // Uses the same 0x7 mask as the read above, so any change to the view model, its state or
        // a full invalidation rewrites every state-driven view.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valraren.library.design.busroute.BusRouteBinding.bindBusStopList(this.busRoute, javaLangObjectNullViewModelViewStateBusStopList);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateLoadingVisible);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsTitle(this.mboundView1, javaLangObjectNullViewModelViewStateTitle);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView2, viewModelViewStateScreenContentVisible);

            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.mboundView4, javaLangObjectNullViewModelViewStateTransferInfoList, false);
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsHeadingResId(this.mboundView6, viewModelViewStateErrorScreenStateHeadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView6, viewModelViewStateErrorScreenStateVisible);
            // Passes null as the subheading text together with the state's subheading resource id.
            pl.valraren.library.design.screenstate.ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.mboundView6, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.outdatedDataBanner, javaLangObjectNullViewModelViewStateOfflineMessageVisible);
            pl.valraren.library.design.banner.BannerBinding.bindsBody(this.outdatedDataBanner, null, javaLangObjectNullViewModelViewStateOfflineMessageBodyResId, javaLangObjectNullViewModelViewStateOfflineMessageBodyParams);
        }
        // Only a full invalidation attaches the navigation listener. Because mCallback14 looks up
        // mViewModel at click time, replacing the view model needs no rebinding here.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.mboundView1, (kotlin.jvm.functions.Function0)mCallback14);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        pl.valraren.feature.reservation.details.transfer.ReservationTransferViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local first, so a concurrent setViewModel cannot turn it
        // null between this check and the call. With no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateUp();
        }
        // sourceId is not checked because mCallback14, with id 1, is the only Function0 callback
        // in this binding. Null serves as the Unit result.
        return null;
    }
}
